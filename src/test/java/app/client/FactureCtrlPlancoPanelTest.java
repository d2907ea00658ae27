/*
 * Checks the invoice planco panel on the sample data: adding accounts to an editable invoice
 * spreads its amounts over lines, and turning multiple mode off folds them back into one line that
 * carries the whole amount.
 */
package app.client;

import static app.client.FactureCtrlConventionPanelTest.assertMontant;
import static app.client.FactureCtrlConventionPanelTest.editer;
import static org.junit.Assert.assertEquals;

import com.webobjects.eocontrol.EOEditingContext;

import org.junit.Test;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.kava.client.metier.EOPlanComptable;

public class FactureCtrlPlancoPanelTest {

	@Test
	public void ajoutsPuisModeSimple() {
		EOEditingContext ec = new ApplicationClient().getEditingContext();
		DonneesExemple.charger(ec);
		EOFacture facture = ec.objectsOfClass(EOFacture.class).objectAtIndex(0);
		FactureCtrlPlancoPanel panel = new FactureCtrlPlancoPanel();
		panel.setEditable(true);
		panel.setCurrentObject(facture);

		panel.add(ec.objectsOfClass(EOPlanComptable.class).objectAtIndex(0));
		editer(panel, 0, 2, "600");
		editer(panel, 0, 3, "700");
		// The second row gets what row 0 leaves, 400 HT and 500 TTC; with the 600 and 700 typed
		// above, that makes the 1000 HT the single row holds at the end.
		panel.add(ec.objectsOfClass(EOPlanComptable.class).objectAtIndex(2));
		assertMontant("400", facture.factureCtrlPlancos().objectAtIndex(1).valueForKey("fpcoHtSaisie"));
		assertMontant("500", facture.factureCtrlPlancos().objectAtIndex(1).valueForKey("fpcoTtcSaisie"));

		panel.setMultipleEnable(false);
		assertEquals(1, facture.factureCtrlPlancos().count());
		assertMontant("1000", facture.factureCtrlPlancos().objectAtIndex(0).valueForKey("fpcoHtSaisie"));
		assertEquals("7061 - Prestations de services", panel.tfCtrl.getText());
	}
}
