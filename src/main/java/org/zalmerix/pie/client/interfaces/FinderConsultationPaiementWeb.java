/*
 * Runs the web-payment window. The constructor sets the columns of its two tables and ties their
 * selections to afficherPaiement and majBoutonFacture. actionFiltreTicket fills the payment table
 * from the EOPaiementWeb objects in the editing context that pass the date, amount and email
 * filters. Choosing a payment fills the detail labels and lists the invoices of its prestation.
 * Choosing an invoice enables Maj facture, which links the chosen payment to that invoice. The
 * chosen payment and invoice are read back from the tables' selections each time and are not kept
 * in fields.
 */
package org.zalmerix.pie.client.interfaces;

import app.client.ApplicationClient;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.nibctrl.NibCtrl;
import org.zalmerix.application.palette.CalendarCocktail;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.pie.client.metier.EOPaiementWeb;

/**
 * Web payments: the list filtered by date, amount and email, the details of the payment chosen,
 * the invoices of its prestation, and the recording of the payment on one of them.
 */
public class FinderConsultationPaiementWeb extends NibCtrl {

	private final EOEditingContext ec;
	private final InterfaceConsultationPaiementWeb vue;

	public FinderConsultationPaiementWeb(EOEditingContext ec) {
		this.ec = ec;
		vue = new InterfaceConsultationPaiementWeb(this);
		vue.getTvListeTicketWeb().initTableViewCocktail(new String[][] { { "paiwReference", "Réf. web" }, { "paiwDate", "Date" },
				{ "paiwMontant", "Somme" }, { "paiwEmail", "Email" }, { "prestation.prestNumero", "N° prest." } });
		vue.getTvListeFacturePaiementWeb().initTableViewCocktail(new String[][] { { "facNumero", "N° facture" }, { "facDate", "Date" },
				{ "fournisseur.adrNom", "Client" }, { "facTtcSaisie", "TTC" }, { "paiementWeb.paiwReference", "Paiement web" } });
		// Each change of payment selection redraws the details and the invoice list, including
		// when the selection becomes empty.
		vue.getTvListeTicketWeb().getTable().getSelectionModel().addListSelectionListener(evt -> afficherPaiement());
		// A change of invoice selection only recomputes whether Maj facture can be pressed.
		vue.getTvListeFacturePaiementWeb().getTable().getSelectionModel().addListSelectionListener(evt -> majBoutonFacture());
	}

	public InterfaceConsultationPaiementWeb getVue() {
		return vue;
	}

	public void afficher() {
		ouvrirFenetre(vue, "Paiements web", false);
	}

	/**
	 * Lists the payments within the dates, within the amounts given, whose email holds the text
	 * given.
	 */
	public void actionFiltreTicket() {
		NSTimestamp debut = vue.dateDebut();
		NSTimestamp fin = vue.dateFin();
		// The bounds are boxed so that null can stand for an empty bound; with min 10 and max 50,
		// a payment of 50 passes and one of 50.01 does not.
		Double min = vue.sommeMin();
		Double max = vue.sommeMax();
		// The email test is case-sensitive, and an empty text matches every email because every
		// string contains the empty string.
		String email = vue.getTfEmail().getText().trim();
		NSMutableArray<EOPaiementWeb> paiements = new NSMutableArray<EOPaiementWeb>();
		for (EOPaiementWeb paiement : ec.objectsOfClass(EOPaiementWeb.class)) {
			// Converted to double so it can be compared with the boxed bounds, which unbox in the
			// tests below.
			double montant = paiement.paiwMontant().doubleValue();
			if (FinderRechercheAvance.dansPeriode(paiement.paiwDate(), debut, fin) && (min == null || montant >= min)
					&& (max == null || montant <= max) && paiement.paiwEmail().contains(email)) {
				paiements.addObject(paiement);
			}
		}
		vue.getTvListeTicketWeb().setObjectArray(paiements);
	}

	private EOPaiementWeb paiement() {
		return (EOPaiementWeb) vue.getTvListeTicketWeb().getSelectedObject();
	}

	private EOFacture facture() {
		return (EOFacture) vue.getTvListeFacturePaiementWeb().getSelectedObject();
	}

	private void afficherPaiement() {
		EOPaiementWeb paiement = paiement();
		// Starts empty so that when no payment is chosen the invoice table is emptied as well.
		NSArray<EOFacture> factures = new NSArray<EOFacture>();
		if (paiement == null) {
			vue.cleanInterface();
		} else {
			factures = FinderRechercheAvance.facturesDe(ec, paiement.prestation());
			vue.getLabelNoPrestation().setText(String.valueOf(paiement.prestation().prestNumero()));
			// When the prestation has several invoices only the first one's number is shown; when
			// it has none the label is blanked.
			vue.getLabelNoFacture().setText(factures.count() == 0 ? "" : String.valueOf(factures.objectAtIndex(0).valueForKey("facNumero")));
			vue.getLabelRefWeb().setText(paiement.paiwReference());
			vue.setDateTransaction(paiement.paiwDate());
			vue.getLabelMontantTransaction().setText(ApplicationClient.sharedApplication().getCurrencyFormatDisplay().format(paiement.paiwMontant()));
			vue.getLabelEmailTransaction().setText(paiement.paiwEmail());
		}
		vue.getTvListeFacturePaiementWeb().setObjectArray(factures);
	}

	/**
	 * Maj facture only while an invoice is chosen that does not carry the chosen payment yet.
	 */
	private void majBoutonFacture() {
		// The chosen payment is compared by identity. With no payment chosen, an invoice that has
		// no payment also leaves the button off, because null equals null.
		vue.getBtMajFacture().setEnabled(facture() != null && facture().paiementWeb() != paiement());
	}

	public void actionMajFacture() {
		// The chosen invoice is used without a null check, which relies on the button being
		// enabled only while an invoice is chosen.
		facture().setPaiementWebRelationship(paiement());
		// Repainting shows the new payment reference in the invoice row; the button is then
		// recomputed, and it turns off because the invoice now carries this payment.
		vue.getTvListeFacturePaiementWeb().repaint();
		majBoutonFacture();
	}

	public void actionDateDebut() {
		// The calendar opens on the current start date and writes the date chosen back through
		// setDateDebut.
		CalendarCocktail.choisirDate(vue, vue.dateDebut(), vue::setDateDebut);
	}

	public void actionDateFin() {
		CalendarCocktail.choisirDate(vue, vue.dateFin(), vue::setDateFin);
	}

	public void actionAnnuler() {
		fermerFenetre();
	}
}
