/*
 * JUnit tests of FactureCtrlConventionPanel editing the convention control lines of the first
 * sample invoice. setUp builds an ApplicationClient whose confirmations always return true, loads
 * sample data into its editing context and binds an editable panel to the invoice. The helpers
 * find the panel's JTable by a depth-first walk of its components, type into cells through the
 * table's own editor, and compare amounts ignoring scale. The tests cover the remainder given to
 * each new line, clamping at zero, a typed 600.50 that leaves the line unchanged, deletion, a null
 * convention with no selection, and the switch to a single line.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.webobjects.eocontrol.EOEditingContext;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.kava.client.metier.EOConvention;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.kava.client.metier.EOFactureCtrlConvention;

public class FactureCtrlConventionPanelTest {

	private EOEditingContext ec;
	private EOFacture facture;
	private FactureCtrlConventionPanel panel;

	@Before
	public void setUp() {
		// The user answers OUI to every confirmation.
		ec = new ApplicationClient() {
			public boolean showConfirmationDialog(String titre, String message, String oui, String non) {
				return true;
			}
		}.getEditingContext();
		// The lookups below index into the context's objects, so the tests expect conventions 0, 1
		// and 2 to show CONV-2026-001, -002 and -003.
		DonneesExemple.charger(ec);
		// Invoice 1001: HT 1000, TTC 1200, no control line yet.
		facture = ec.objectsOfClass(EOFacture.class).objectAtIndex(0);
		panel = new FactureCtrlConventionPanel();
		panel.setEditable(true);
		panel.setCurrentObject(facture);
	}

	private EOConvention convention(int index) {
		return ec.objectsOfClass(EOConvention.class).objectAtIndex(index);
	}

	private Object ligne(int index, String key) {
		return facture.factureCtrlConventions().objectAtIndex(index).valueForKey(key);
	}

	/** Types the text into the cell through the table's own editor. */
	static void editer(Container panel, int row, int column, String texte) {
		JTable table = table(panel);
		// editCellAt installs the editor whose component is fetched next; stopCellEditing then
		// passes the typed text to the table model, as a user edit would.
		table.editCellAt(row, column);
		((JTextField) table.getEditorComponent()).setText(texte);
		table.getCellEditor().stopCellEditing();
	}

	static JTable table(Container container) {
		// Depth-first: a JTable child is returned at once, otherwise each child container is
		// searched, and the first table found wins; null when there is none.
		for (Component component : container.getComponents()) {
			JTable table = component instanceof JTable ? (JTable) component
					: component instanceof Container ? table((Container) component) : null;
			if (table != null) {
				return table;
			}
		}
		return null;
	}

	static void assertMontant(String attendu, Object montant) {
		// BigDecimal.equals also compares scale, so both sides are stripped first to make 1000 and
		// 1000.00 equal.
		assertEquals(new BigDecimal(attendu).stripTrailingZeros(), ((BigDecimal) montant).stripTrailingZeros());
	}

	@Test
	public void enModeMultipleChaqueAjoutPrendLeReste() {
		panel.add(convention(0));
		assertMontant("1000", ligne(0, "fconHtSaisie"));
		assertMontant("1200", ligne(0, "fconTtcSaisie"));

		editer(panel, 0, 1, "600");
		editer(panel, 0, 2, "700");
		// After 600 and 700 are typed, the new line gets the remainder: HT 1000 − 600 = 400 and
		// TTC 1200 − 700 = 500.
		panel.add(convention(1));

		assertEquals(2, table(panel).getRowCount());
		assertMontant("600", ligne(0, "fconHtSaisie"));
		assertMontant("400", ligne(1, "fconHtSaisie"));
		assertMontant("500", ligne(1, "fconTtcSaisie"));
		// Column 0 shows the reference of the second line's convention.
		assertEquals("CONV-2026-002", table(panel).getValueAt(1, 0));
	}

	@Test
	public void unResteNegatifDevientZero() {
		panel.add(convention(0));
		editer(panel, 0, 1, "1500");
		// HT 1000 − 1500 would be −500 and becomes 0; TTC 1200 − 1200 is also 0, because only HT
		// was edited on the first line.
		panel.add(convention(1));
		assertMontant("0", ligne(1, "fconHtSaisie"));
		assertMontant("0", ligne(1, "fconTtcSaisie"));
	}

	@Test
	public void unMontantLuEnPartieNeChangePasLaLigne() {
		panel.add(convention(0));
		editer(panel, 0, 1, "600.50");
		assertMontant("1000", ligne(0, "fconHtSaisie"));
	}

	@Test
	public void supprimerEnleveLaLigneChoisieDeLaFactureEtDuContexte() {
		panel.add(convention(0));
		panel.add(convention(1));
		EOFactureCtrlConvention seconde = facture.factureCtrlConventions().objectAtIndex(1);
		// Selecting row 0 deletes the first line, so the second must remain both on the invoice
		// and in the editing context.
		table(panel).setRowSelectionInterval(0, 0);
		panel.onDelete();
		assertEquals(1, facture.factureCtrlConventions().count());
		assertSame(seconde, facture.factureCtrlConventions().objectAtIndex(0));
		assertEquals(1, ec.objectsOfClass(EOFactureCtrlConvention.class).count());
		assertSame(seconde, ec.objectsOfClass(EOFactureCtrlConvention.class).objectAtIndex(0));
	}

	@Test
	public void sansSelectionNiConventionRienNeChange() {
		panel.add(convention(0));
		// A null convention adds nothing, and with no row selected onDelete removes nothing, so
		// one line remains.
		panel.add((EOConvention) null);
		panel.onDelete();
		assertEquals(1, facture.factureCtrlConventions().count());
	}

	@Test
	public void sansMultipleUneSeuleLigneAuxMontantsDeLaFacture() {
		panel.add(convention(0));
		editer(panel, 0, 1, "600");
		panel.add(convention(1));

		// Turning multiple off collapses the two lines to one that carries the full invoice
		// amounts; the other line leaves the editing context too.
		panel.setMultipleEnable(false);
		assertEquals(1, facture.factureCtrlConventions().count());
		assertEquals(1, ec.objectsOfClass(EOFactureCtrlConvention.class).count());
		assertMontant("1000", ligne(0, "fconHtSaisie"));
		assertMontant("1200", ligne(0, "fconTtcSaisie"));
		assertEquals("CONV-2026-001", panel.tfCtrl.getText());

		// Another choice replaces the convention of the single line.
		panel.add(convention(2));
		assertEquals(1, facture.factureCtrlConventions().count());
		assertEquals("CONV-2026-003", panel.tfCtrl.getText());
	}
}
