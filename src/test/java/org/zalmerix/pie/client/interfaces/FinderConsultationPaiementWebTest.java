/*
 * Walks the web payment finder through its view. It filters tickets by date, amount and email,
 * then selects a payment, which shows its details and its invoices. Last it uses the button that
 * links the selected payment to the chosen invoice.
 */
package org.zalmerix.pie.client.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.zalmerix.pie.client.interfaces.ControleurFactureCumulativeTest.colonne;

import app.client.ApplicationClient;
import app.client.DonneesExemple;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import java.util.Arrays;

import javax.swing.JTable;

import org.junit.Test;
import org.zalmerix.kava.client.metier.EOFacture;

public class FinderConsultationPaiementWebTest {

	@Test
	public void filtresPuisMajFacture() {
		EOEditingContext ec = new ApplicationClient().getEditingContext();
		DonneesExemple.charger(ec);
		FinderConsultationPaiementWeb finder = new FinderConsultationPaiementWeb(ec);
		InterfaceConsultationPaiementWeb vue = finder.getVue();
		JTable paiements = vue.getTvListeTicketWeb().getTable();
		JTable factures = vue.getTvListeFacturePaiementWeb().getTable();
		// The ticket table stays empty until a filter action runs.
		assertEquals(0, paiements.getRowCount());

		// Today only, then the last thirty days.
		finder.actionFiltreTicket();
		assertEquals(Arrays.asList("WEB-0001"), colonne(paiements));
		// The L keeps the product in long: 2,592,000,000 ms, thirty days, is past the int limit of
		// 2,147,483,647.
		vue.setDateDebut(new NSTimestamp(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
		finder.actionFiltreTicket();
		assertEquals(3, paiements.getRowCount());

		vue.getTfSommeMin().setText("12.50");
		vue.getTfSommeMax().setText("600");
		finder.actionFiltreTicket();
		// The minimum typed as 12.50 is rewritten with a decimal comma.
		assertEquals("12,50", vue.getTfSommeMin().getText());
		assertEquals(Arrays.asList("WEB-0002", "WEB-0003"), colonne(paiements));
		// A maximum that is not a number raises nothing; with the email filter only WEB-0003 is
		// left.
		vue.getTfSommeMax().setText("beaucoup");
		vue.getTfEmail().setText("gamma");
		finder.actionFiltreTicket();
		assertEquals(Arrays.asList("WEB-0003"), colonne(paiements));

		paiements.setRowSelectionInterval(0, 0);
		assertEquals("122", vue.getLabelNoPrestation().getText());
		assertEquals("1003", vue.getLabelNoFacture().getText());
		assertEquals("12,50", vue.getLabelMontantTransaction().getText());
		assertEquals("contact@gamma.fr", vue.getLabelEmailTransaction().getText());
		assertEquals(Arrays.asList(1003), colonne(factures));
		// The update button also waits for an invoice row to be selected.
		assertFalse(vue.getBtMajFacture().isEnabled());

		factures.setRowSelectionInterval(0, 0);
		assertTrue(vue.getBtMajFacture().isEnabled());
		vue.getBtMajFacture().doClick();
		EOFacture facture = ec.objectsOfClass(EOFacture.class).objectAtIndex(2);
		// The click links the selected payment to the third invoice and disables the button again.
		assertSame(vue.getTvListeTicketWeb().getSelectedObject(), facture.paiementWeb());
		assertFalse(vue.getBtMajFacture().isEnabled());

		paiements.clearSelection();
		assertEquals("", vue.getLabelRefWeb().getText());
		assertEquals(0, factures.getRowCount());
	}
}
