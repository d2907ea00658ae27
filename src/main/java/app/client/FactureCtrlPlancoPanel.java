/*
 * Manages the control lines that tie an invoice to accounts of the chart of accounts
 * (EOPlanComptable). A choice confirmed in PlancoCreditRecSelect goes through add(), which creates
 * or reuses an EOFactureCtrlPlanco, setMontants() gives it HT and TTC amounts from the invoice,
 * and updateData() refreshes either the table or tfCtrl. The inherited multipleEnable flag decides
 * whether several lines are kept, each new one taking the remainder of the invoice amounts, or
 * only the first line with full amounts. The on* handlers expect setCurrentObject() to have been
 * given an invoice, and setEditable() expects getTablePanel() to have built the amount columns.
 */
package app.client;

import app.client.select.PlancoCreditRecSelect;
import app.client.ui.table.ZEOTableModelColumn;
import app.client.ui.table.ZExtendedTablePanel;

import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.JTextField;

import org.zalmerix.kava.client.factory.FactoryFactureCtrlPlanco;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.kava.client.metier.EOFactureCtrlPlanco;
import org.zalmerix.kava.client.metier.EOPlanComptable;

/**
 * Un objet de controle sur une facture en fonction du compte d'imputation
 *
 */
public class FactureCtrlPlancoPanel extends CtrlPanel {

	/**
	 * Values handed back by defaultMultipleInit() and defaultMultipleInitLocked().
	 */
	private static final boolean DEFAULT_MULTIPLE_INIT = true;
	private static final boolean DEFAULT_MULTIPLE_INIT_LOCKED = false;
	
	/**
	 * Filled only by the TablePanel constructor; null until getTablePanel() has been called.
	 */
	private ZEOTableModelColumn colHT;
	private ZEOTableModelColumn colTTC;

	private PlancoCreditRecSelect plancoCreditRecSelect;	

	/**
	 * Invoice being edited; null makes updateData() clear the display and add() do nothing.
	 */
	private EOFacture currentObject;

	public FactureCtrlPlancoPanel() {
		super("Compte d'imputation",25);		
		plancoCreditRecSelect = new PlancoCreditRecSelect();
	}

	/**
	 * Needs colHT and colTTC to exist, so it must follow getTablePanel().
	 */
	public void setEditable(boolean yn)	{
		colHT.setEditable(yn);
		colTTC.setEditable(yn);
		super.setEditable(yn);
	
	}
	/** 
	 * Affecte une nouvelle facture : il peut y avoir plusieurs controles a afficher dans la table 
	 */
	public void setCurrentObject(EOFacture object) {
		currentObject = object;
		updateData();
	}
	
	public void add(EOPlanComptable eo) {

		if (currentObject == null || eo == null) {
			return;
		}
		
		// Creates a line when multiple lines are allowed or the invoice has none; in single mode
		// with a line present, that line's account is replaced, so the count stays at one.
		if (multipleEnable || (currentObject.factureCtrlPlancos() == null ||  currentObject.factureCtrlPlancos().count() == 0)) {
			EOFactureCtrlPlanco object = FactoryFactureCtrlPlanco.newObject(ec);
			object.setPlanComptableRelationship(eo);
			object.setExerciceRelationship(currentObject.exercice());
			// Amounts are computed before the line is attached, so the subtracted sum excludes the
			// new line itself.
			setMontants(object);
			currentObject.addToFactureCtrlPlancosRelationship(object);			 
		} else {
			// pas de multiples enregistrements autorises (on remplace alors le compte d'imputation)
			currentObject.factureCtrlPlancos().objectAtIndex(0).setPlanComptableRelationship(eo);
			setMontants(currentObject.factureCtrlPlancos().objectAtIndex(0));			
		}
		
		updateData();
		
	}

	protected void onAdd() {

		// Opens the selector without a preselected account; exceptions raised by add() are printed
		// to standard error and otherwise ignored.
		if (plancoCreditRecSelect.open(currentObject.utilisateur(), currentObject.exercice(), currentObject.typeCreditRec(), null)) {
			try { 
				add(plancoCreditRecSelect.getSelected());
			}
			catch (Exception exc) {
				System.err.println("Erreur lors de la tentative d'insertion d'un nouvel objet FactureCtrlPlanco: " + exc);
			}
		}				
	}
	

	protected void onSelect() {

		EOPlanComptable currentselection = null;
		// The first line's account is passed as the preselection; in single mode this is the line
		// add() replaces.
		if (currentObject.factureCtrlPlancos() != null && currentObject.factureCtrlPlancos().count() > 0) {
			currentselection = currentObject.factureCtrlPlancos().objectAtIndex(0).planComptable();
		}
		if (plancoCreditRecSelect.open(currentObject.utilisateur(), currentObject.exercice(), currentObject.typeCreditRec(), currentselection)) {
			try { 
				add(plancoCreditRecSelect.getSelected());
			}
			catch (Exception exc) {
				System.err.println("Erreur lors de la tentative d'insertion/modification d'un nouvel objet FactureCtrlPlanco: " + exc);
			}
		}				
	}

	protected void onUpdate()	{

		if (table.selectedObject() == null) {
			return;
		}
		// Reassigns the account of the selected line only; amounts are kept, and updateUI()
		// repaints the table without calling updateData().
		if (plancoCreditRecSelect.open(currentObject.utilisateur(), currentObject.exercice(), currentObject.typeCreditRec(), ((EOFactureCtrlPlanco)table.selectedObject()).planComptable())) {
			((EOFactureCtrlPlanco)table.selectedObject()).setPlanComptableRelationship(plancoCreditRecSelect.getSelected());
			table.updateUI();
		}
	}
	
	protected void onDelete() {

		if (table.selectedObject() == null) {
			return;
		}
		if (app.showConfirmationDialog("ATTENTION","Supprimer cette ligne??","OUI","NON")) {

			// The line is removed from the invoice relationship first, then deleted through ec,
			// and updateData() refreshes the display.
			currentObject.removeFromFactureCtrlPlancosRelationship((EOFactureCtrlPlanco)table.selectedObject());
			ec.deleteObject(table.selectedObject());
			updateData();
		}
	}


	/**
	 * Affecte les montants sur le controle.
	 * Ne doit etre utilise qu'en interne
	 */
	private void setMontants(EOFactureCtrlPlanco ctrl) {

		BigDecimal newHt = currentObject.facHtSaisie();
		if (multipleEnable && newHt != null) {
			newHt = newHt.subtract((BigDecimal)currentObject.factureCtrlPlancos().valueForKey("@sum.fpcoHtSaisie"));
		}
		// Null invoice amounts and negative remainders both become zero.
		if (newHt == null || newHt.doubleValue() < 0) {
			newHt = new BigDecimal(0.0);
		}
		// TTC is handled exactly like HT, summed over fpcoTtcSaisie.
		BigDecimal newTtc = currentObject.facTtcSaisie();
		if (multipleEnable && newTtc != null) {
			newTtc = newTtc.subtract((BigDecimal)currentObject.factureCtrlPlancos().valueForKey("@sum.fpcoTtcSaisie"));
		}
		if (newTtc == null || newTtc.doubleValue() < 0) {
			newTtc = new BigDecimal(0.0);
		}
		ctrl.setFpcoHtSaisie(newHt);
		ctrl.setFpcoTtcSaisie(newTtc);

	}

	
	protected void updateData()   {

		if (currentObject == null) {
			table.setObjectArray(null);
			tfCtrl.clean();
		} else {
			if (multipleEnable) {
				// In multiple mode the table receives all lines, and tfCtrl is not updated.
				table.setObjectArray(currentObject.factureCtrlPlancos());
			} else {
				// On vérifie s'il n'y a pas des comptes d'imputation multiples
				if (currentObject.factureCtrlPlancos() != null && currentObject.factureCtrlPlancos().count() != 0) {
					// Il y a des comptes multiples: On ne conserve que le premier (au hasard ...)
					while (currentObject.factureCtrlPlancos().count() > 1) {
						// Removing index 1 each pass keeps the first line.
						EOFactureCtrlPlanco ctrl = currentObject.factureCtrlPlancos().objectAtIndex(1);
						currentObject.removeFromFactureCtrlPlancosRelationship(ctrl);
						// Extra lines are detached and deleted through ec, so only the line at
						// index 0 remains.
						ec.deleteObject(ctrl);	
					}

					EOFactureCtrlPlanco ctrl = currentObject.factureCtrlPlancos().objectAtIndex(0);
					// Single mode resets the remaining line to the full invoice amounts on every
					// refresh, replacing any amounts entered in the table.
					setMontants(ctrl);					
					// tfCtrl is blanked first so a line without an account shows nothing; with one
					// it shows number and label, e.g. "pcoNum - pcoLibelle".
					tfCtrl.setText(null);
					if (ctrl.planComptable() != null) {
						tfCtrl.setText(ctrl.planComptable().pcoNum() + " - " + ctrl.planComptable().pcoLibelle());						
					}
				} else {
					tfCtrl.clean();
				}				
			}
		}
	}    		 		


	// ------------------------------------------------------------------------

	/**
	 * Panel pour l'affichage des informations
	 */
	private final class TablePanel extends ZExtendedTablePanel {

		/**
		 * Adds code and label columns read through the planComptable key path, then editable HT
		 * and TTC columns sharing one numeric editor with the application's edit currency format;
		 * the amount columns are also kept in the outer panel's fields.
		 */
		public TablePanel() {
			super("Comptes d'imputation");

			
			ZEOTableModelColumn.ZEONumFieldTableCellEditor editor = new ZEOTableModelColumn.ZEONumFieldTableCellEditor(new JTextField(), app.getCurrencyFormatEdit());

			addCol(new ZEOTableModelColumn(getDG(), "planComptable.pcoNum", "Code", 40));			
			addCol(new ZEOTableModelColumn(getDG(), "planComptable.pcoLibelle", "Lib", 100));						

			colHT = new ZEOTableModelColumn(getDG(), "fpcoHtSaisie", "HT", 60, app.getCurrencyFormatDisplay());
			colHT.setEditable(true);
			colHT.setTableCellEditor(editor);	
			colHT.setFormatEdit(app.getCurrencyFormatEdit());
			colHT.setColumnClass(BigDecimal.class);
			addCol(colHT);
			colTTC = new ZEOTableModelColumn(getDG(), "fpcoTtcSaisie", "TTC", 60, app.getCurrencyFormatDisplay());
			colTTC.setEditable(true);
			colTTC.setTableCellEditor(editor);	
			colTTC.setFormatEdit(app.getCurrencyFormatEdit());
			colTTC.setColumnClass(BigDecimal.class);
			addCol(colTTC);			
												
			initGUI();
			this.setPreferredSize(new Dimension(0,70));

		}

		/**
		 * Table panel actions are delegated to the outer panel's handlers.
		 */
		protected void onAdd() {
			FactureCtrlPlancoPanel.this.onAdd();
		}

		protected void onUpdate() {
			FactureCtrlPlancoPanel.this.onUpdate();
		}

		protected void onDelete() {
			FactureCtrlPlancoPanel.this.onDelete();
		}

		protected void onSelectionChanged() {
		}

	}


	/**
	 * Multiple lines are on by default (true) and that default is not locked (false).
	 */
	protected boolean defaultMultipleInit() {
		return DEFAULT_MULTIPLE_INIT;
	}

	protected boolean defaultMultipleInitLocked() {
		return DEFAULT_MULTIPLE_INIT_LOCKED;
	}

	/**
	 * A new TablePanel is built on each call, which reassigns colHT and colTTC.
	 */
	protected ZExtendedTablePanel getTablePanel() {
		
		return new TablePanel();
	}

}
