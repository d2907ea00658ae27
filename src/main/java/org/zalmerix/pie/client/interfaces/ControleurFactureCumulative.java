package org.zalmerix.pie.client.interfaces;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

import org.zalmerix.application.client.eof.VFournisseur;
import org.zalmerix.application.nibctrl.NibCtrl;
import org.zalmerix.application.palette.JComboBoxCocktail;
import org.zalmerix.pie.client.metier.EOCatalogue;
import org.zalmerix.pie.client.metier.EOPrestation;

/**
 * Merges closed prestations that are on no invoice into one cumulative prestation.
 */
public class ControleurFactureCumulative extends NibCtrl {

	private final EOEditingContext ec;
	private final FinderListe<VFournisseur> finderClient;
	private final InterfaceFactureCumulative vue;
	private NSArray<EOCatalogue> catalogues;
	/** The period chosen in the advanced search; a null end is no bound. */
	private NSTimestamp periodeDebut;
	/**
	 * Both stay set for every later search until the next advanced search replaces them.
	 */
	private NSTimestamp periodeFin;

	public ControleurFactureCumulative(EOEditingContext ec) {
		this.ec = ec;
		// vue is final and not assigned yet, so the callback reads it through getVue(). It runs
		// only when a client is picked, after construction.
		finderClient = new FinderListe<VFournisseur>(ec, VFournisseur.class, "Clients", FinderRechercheAvance.COLONNES_FOURNISSEUR,
				client -> getVue().getJtfFiltreClient().setText(client.adrNom()));
		vue = new InterfaceFactureCumulative(this);
	}

	public InterfaceFactureCumulative getVue() {
		return vue;
	}

	public void afficher() {
		ouvrirFenetre(vue, "Facture cumulative", false);
	}

	public String[][] getInitialisationListePrestations() {
		return new String[][] { { "prestNumero", "N° prest." }, { "prestDate", "Date" }, { "client.adrNom", "Client" },
				{ "catalogue.catLibelle", "Catalogue" }, { "prestTotalHt", "HT" }, { "prestTotalTtc", "TTC" } };
	}

	/**
	 * All catalogues first, then each one. The model is replaced whole, so that no action event
	 * reaches the view while it is being built.
	 */
	@SuppressWarnings("unchecked")
	public void initComboBoxCatalogue(JComboBoxCocktail combo) {
		// Kept so that a combo index maps back to its catalogue in actionRechercher.
		catalogues = ec.objectsOfClass(EOCatalogue.class);
		DefaultComboBoxModel<String> libelles = new DefaultComboBoxModel<String>();
		libelles.addElement("Tous les catalogues");
		for (EOCatalogue catalogue : catalogues) {
			libelles.addElement(catalogue.catLibelle());
		}
		combo.setModel(libelles);
	}

	/**
	 * Lists the prestations that are closed, on no invoice and not merged, of the client and
	 * catalogue chosen, within the period chosen.
	 */
	public void actionRechercher() {
		// An empty filter keeps every client, as every name contains the empty string.
		String client = vue.getJtfFiltreClient().getText().trim().toLowerCase();
		int index = vue.getJcbFiltreCatalogue().getSelectedIndex();
		// Entry 0 is all catalogues, so entry 3 is catalogues[2]. The list must keep the order the
		// combo was built from.
		EOCatalogue catalogue = index > 0 ? catalogues.objectAtIndex(index - 1) : null;
		NSMutableArray<EOPrestation> prestations = new NSMutableArray<EOPrestation>();
		for (EOPrestation prestation : ec.objectsOfClass(EOPrestation.class)) {
			// Merged prestations point to their cumulative one, so they drop out of later
			// searches.
			if (prestation.prestDateCloture() != null && prestation.prestationCumulative() == null && FinderRechercheAvance.facturesDe(ec, prestation).count() == 0
					&& prestation.client().adrNom().toLowerCase().contains(client)
					&& (catalogue == null || prestation.catalogue() == catalogue)
					&& FinderRechercheAvance.dansPeriode(prestation.prestDate(), periodeDebut, periodeFin)) {
				prestations.addObject(prestation);
			}
		}
		vue.getJtvcListePrestations().setObjectArray(prestations);
	}

	public void actionAfficheFinderClient() {
		finderClient.afficher(vue);
	}

	/**
	 * Merges the selected prestations of one client into a new cumulative prestation whose amounts
	 * are their sums, then closes.
	 */
	public void actionSelectionner() {
		NSArray<Object> selection = vue.getJtvcListePrestations().getSelectedObjects();
		if (selection.count() == 0) {
			JOptionPane.showMessageDialog(vue, "Sélectionnez les prestations à regrouper.");
			return;
		}
		// Clients are compared by identity, since the editing context holds one object per row.
		VFournisseur client = ((EOPrestation) selection.objectAtIndex(0)).client();
		for (Object prestation : selection) {
			if (((EOPrestation) prestation).client() != client) {
				JOptionPane.showMessageDialog(vue, "Les prestations regroupées doivent être d'un même client.");
				return;
			}
		}
		// The new number is one above the highest held by the editing context: with 41 and 42
		// present, it is 43.
		int numero = 0;
		for (EOPrestation prestation : ec.objectsOfClass(EOPrestation.class)) {
			numero = Math.max(numero, prestation.prestNumero());
		}
		EOPrestation cumulative = new EOPrestation();
		cumulative.setPrestNumero(numero + 1);
		cumulative.setPrestDate(new NSTimestamp());
		cumulative.setClientRelationship(client);
		// Sums over the selection by key-value coding: 100 and 250 HT give 350.
		cumulative.setPrestTotalHt((BigDecimal) selection.valueForKey("@sum.prestTotalHt"));
		cumulative.setPrestTotalTtc((BigDecimal) selection.valueForKey("@sum.prestTotalTtc"));
		ec.insertObject(cumulative);
		// Linking each one keeps it out of later searches and merges.
		for (Object prestation : selection) {
			((EOPrestation) prestation).setPrestationCumulativeRelationship(cumulative);
		}
		fermerFenetre();
	}

	public void actionAnnuler() {
		fermerFenetre();
	}

	/**
	 * The advanced search, receipt part off: the client and the period chosen there filter the
	 * list.
	 */
	public void actionAfficheRechercheAvancee() {
		FinderRechercheAvance recherche = new FinderRechercheAvance(ec);
		recherche.getVue().setEnableSearchRecette(false);
		// Null when the search window was cancelled; the filters then stay as they were.
		if (recherche.afficher() != null) {
			vue.getJtfFiltreClient().setText(recherche.getVue().getTfFournisseurNom().getText());
			periodeDebut = recherche.getVue().periodeDateDebut();
			periodeFin = recherche.getVue().periodeDateFin();
			actionRechercher();
		}
	}
}
