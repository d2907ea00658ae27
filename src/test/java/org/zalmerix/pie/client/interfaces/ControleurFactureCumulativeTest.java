/*
 * Drives the cumulative-invoice controller through its view on the sample data. Each search fills
 * the prestations table, and the client and catalogue filters narrow it and combine. Selecting
 * rows then merges them into one cumulative prestation, and the merged rows drop out of later
 * searches.
 */
package org.zalmerix.pie.client.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.client.ApplicationClient;
import app.client.DonneesExemple;

import com.webobjects.eocontrol.EOEditingContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;
import org.zalmerix.pie.client.metier.EOPrestation;

public class ControleurFactureCumulativeTest {

	/** The first column of each row of the table. */
	static List<Object> colonne(JTable table) {
		List<Object> valeurs = new ArrayList<Object>();
		for (int ligne = 0; ligne < table.getRowCount(); ligne++) {
			valeurs.add(table.getValueAt(ligne, 0));
		}
		return valeurs;
	}

	@Test
	public void rechercheFiltreepuisRegroupement() {
		EOEditingContext ec = new ApplicationClient().getEditingContext();
		DonneesExemple.charger(ec);
		ControleurFactureCumulative controleur = new ControleurFactureCumulative(ec);
		InterfaceFactureCumulative vue = controleur.getVue();
		JTable table = vue.getJtvcListePrestations().getTable();

		// Only the closed prestations on no invoice and not merged.
		controleur.actionRechercher();
		assertEquals(Arrays.asList(101, 102, 103, 104), colonne(table));
		vue.getJtfFiltreClient().setText("ALPHA");
		controleur.actionRechercher();
		assertEquals(Arrays.asList(101, 102), colonne(table));
		vue.getJcbFiltreCatalogue().setSelectedIndex(2);
		vue.getJtfFiltreClient().setText("");
		controleur.actionRechercher();
		assertEquals(Arrays.asList(102, 104), colonne(table));

		vue.getJcbFiltreCatalogue().setSelectedIndex(0);
		// Lower case finds the same rows as ALPHA. Rows 0 and 1 selected below are therefore 101
		// and 102, the two that the last search no longer returns.
		vue.getJtfFiltreClient().setText("alpha");
		controleur.actionRechercher();
		table.setRowSelectionInterval(0, 1);
		controleur.actionSelectionner();

		EOPrestation fusionnee = ec.objectsOfClass(EOPrestation.class).objectAtIndex(0);
		EOPrestation cumulative = fusionnee.prestationCumulative();
		// The cumulative prestation gets number 123, the client of the merged rows, and totals of
		// 300.00 HT and 360.00 TTC.
		assertEquals(Integer.valueOf(123), cumulative.prestNumero());
		assertSame(fusionnee.client(), cumulative.client());
		assertEquals(new BigDecimal("300.00"), cumulative.prestTotalHt());
		assertEquals(new BigDecimal("360.00"), cumulative.prestTotalTtc());
		vue.getJtfFiltreClient().setText("");
		controleur.actionRechercher();
		assertEquals(Arrays.asList(103, 104), colonne(table));
	}
}
