/*
 * Runs the advanced invoice search as a modal dialog. afficher clears resultat, opens the window
 * and returns whatever actionSelectionner or actionAnnuler left in resultat once it closes.
 * rechercher scans every EOFacture in the editing context and keeps those that pass all filters,
 * using egal for exact text fields and entre for amount ranges. Two FinderListe pickers fill the
 * client and organ fields of the view. The static helpers dansPeriode and facturesDe are shared
 * with the cumulative and web-payment controllers.
 */
package org.zalmerix.pie.client.interfaces;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JTextField;

import org.zalmerix.application.client.eof.EOOrgan;
import org.zalmerix.application.client.eof.VFournisseur;
import org.zalmerix.application.nibctrl.NibCtrl;
import org.zalmerix.application.palette.CalendarCocktail;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.pie.client.metier.EOPrestation;

/**
 * Advanced invoice search: the invoices that meet every filled criterion of the form go back to
 * the caller of afficher.
 */
public class FinderRechercheAvance extends NibCtrl {

	/**
	 * Package-visible so that the cumulative controller's client picker shows the same columns.
	 */
	static final String[][] COLONNES_FOURNISSEUR = { { "fouCode", "Code" }, { "adrNom", "Nom" } };
	private static final String[][] COLONNES_ORGAN = { { "orgUb", "UB" }, { "orgCr", "CR" }, { "orgSouscr", "Sous-CR" } };

	private final EOEditingContext ec;
	private final FinderListe<VFournisseur> monFinderFournisseur;
	private final FinderListe<EOOrgan> monFinderOrgan;
	private InterfaceRechercheAvance vue;
	private NSArray<EOFacture> resultat;

	public FinderRechercheAvance(EOEditingContext ec) {
		this.ec = ec;
		// The lambdas read vue only when a choice is made, so the pickers can be built before vue
		// is assigned below.
		monFinderFournisseur = new FinderListe<VFournisseur>(ec, VFournisseur.class, "Clients", COLONNES_FOURNISSEUR,
				fournisseur -> vue.setFournisseur(fournisseur));
		monFinderOrgan = new FinderListe<EOOrgan>(ec, EOOrgan.class, "Lignes budgétaires", COLONNES_ORGAN, organ -> vue.setOrgan(organ));
		vue = new InterfaceRechercheAvance(this);
	}

	public InterfaceRechercheAvance getVue() {
		return vue;
	}

	public FinderListe<VFournisseur> getMonFinderFournisseur() {
		return monFinderFournisseur;
	}

	public FinderListe<EOOrgan> getMonFinderOrgan() {
		return monFinderOrgan;
	}

	/**
	 * Opens the form in a modal window: the invoices found, or null when it was closed without a
	 * search.
	 */
	public NSArray<EOFacture> afficher() {
		// Reset first, so a window closed by any means other than the two actions returns null
		// rather than the previous search.
		resultat = null;
		ouvrirFenetre(vue, "Recherche avancée", true);
		return resultat;
	}

	public void actionSelectionner() {
		resultat = rechercher();
		fermerFenetre();
	}

	public void actionAnnuler() {
		resultat = null;
		fermerFenetre();
	}

	public void actionClean() {
		vue.actionClean();
	}

	public void actionDateDebut() {
		CalendarCocktail.choisirDate(vue, vue.periodeDateDebut(), vue::setPeriodeDateDebut);
	}

	public void actionDateFin() {
		CalendarCocktail.choisirDate(vue, vue.periodeDateFin(), vue::setPeriodeDateFin);
	}

	/**
	 * The invoices that meet every filled criterion; an empty field is no criterion.
	 */
	public NSArray<EOFacture> rechercher() {
		NSTimestamp debut = vue.periodeDateDebut();
		NSTimestamp fin = vue.periodeDateFin();
		// Lower-cased once so the name test ignores case; an empty name matches every invoice,
		// since every string contains the empty string.
		String nom = vue.getTfFournisseurNom().getText().trim().toLowerCase();
		NSMutableArray<EOFacture> factures = new NSMutableArray<EOFacture>();
		for (EOFacture facture : ec.objectsOfClass(EOFacture.class)) {
			// String.valueOf turns a missing client name into the text null, so such an invoice
			// still passes an empty name filter.
			if (dansPeriode(facture.facDate(), debut, fin)
					&& String.valueOf(facture.valueForKeyPath("fournisseur.adrNom")).toLowerCase().contains(nom)
					&& egal(vue.getTfFournisseurCode(), facture, "fournisseur.fouCode")
					&& egal(vue.getTfRefNoPrest(), facture, "prestation.prestNumero")
					&& egal(vue.getTfRefNoFact(), facture, "facNumero")
					&& egal(vue.getTfRefNoRecette(), facture, "recNumero")
					&& egal(vue.getTfRefNoTitre(), facture, "titNumero")
					&& egal(vue.getTfRefNoBordereau(), facture, "borNumero")
					&& egal(vue.getTfRefUB(), facture, "organ.orgUb")
					&& egal(vue.getTfRefCR(), facture, "organ.orgCr")
					&& egal(vue.getTfRefSousCR(), facture, "organ.orgSouscr")
					&& entre(facture.facHtSaisie(), vue.getTfHtMin(), vue.getTfHtMax())
					&& entre(facture.facTtcSaisie(), vue.getTfTtcMin(), vue.getTfTtcMax())) {
				factures.addObject(facture);
			}
		}
		return factures;
	}

	/**
	 * True when the date is within the period; a null end is no bound.
	 */
	static boolean dansPeriode(Date date, Date debut, Date fin) {
		// Both ends are inclusive: a date equal to debut or to fin passes.
		return (debut == null || !date.before(debut)) && (fin == null || !date.after(fin));
	}

	/**
	 * The invoices of the prestation.
	 */
	static NSArray<EOFacture> facturesDe(EOEditingContext ec, EOPrestation prestation) {
		NSMutableArray<EOFacture> factures = new NSMutableArray<EOFacture>();
		for (EOFacture facture : ec.objectsOfClass(EOFacture.class)) {
			// The invoice's prestation is matched by identity against the record given.
			if (facture.prestation() == prestation) {
				factures.addObject(facture);
			}
		}
		return factures;
	}

	private static boolean egal(JTextField champ, EOFacture facture, String keyPath) {
		String texte = champ.getText().trim();
		// The text is compared to the String.valueOf form of the value, so a prestNumero of 42
		// matches the text 42 but not 042, and a null value matches only the text null.
		return texte.isEmpty() || texte.equals(String.valueOf(facture.valueForKeyPath(keyPath)));
	}

	private static boolean entre(BigDecimal montant, JTextField min, JTextField max) {
		BigDecimal bas = montant(min);
		BigDecimal haut = montant(max);
		// Both bounds are inclusive and compareTo ignores scale: with min 100 and max 200, the
		// amounts 100.00 and 200 pass and 200.01 does not.
		return (bas == null || montant.compareTo(bas) >= 0) && (haut == null || montant.compareTo(haut) <= 0);
	}

	/**
	 * "12,5" and "12.5" both read; an empty bound, or one that is not an amount, is no bound.
	 */
	private static BigDecimal montant(JTextField champ) {
		try {
			// An empty field makes the BigDecimal constructor throw NumberFormatException, which
			// is how an empty bound becomes null.
			return new BigDecimal(champ.getText().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
