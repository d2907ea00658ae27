/*
 * Manages the account-of-imputation control lines attached to an invoice, as the convention panel
 * does. A confirmed choice from the selector dialog goes through add(), which either creates an
 * EOFactureCtrlConvention or reuses the invoice's first one, then setMontants() fills its HT and
 * TTC amounts and updateData() refreshes the display. The inherited multipleEnable flag splits
 * each path: when set, several lines appear in the table and each new line takes what remains of
 * the invoice amounts; when clear, only the first line survives and its reference is shown in
 * tfCtrl. The on* handlers read the invoice without a null check, so setCurrentObject() must have
 * received one first.
 */
package app.client;

import app.client.select.ConventionSelect;
import app.client.ui.table.ZEOTableModelColumn;
import app.client.ui.table.ZExtendedTablePanel;

import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.JTextField;

import org.zalmerix.kava.client.factory.FactoryFactureCtrlConvention;
import org.zalmerix.kava.client.metier.EOConvention;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.kava.client.metier.EOFactureCtrlConvention;

/**
 * Un objet de controle sur une facture en fonction de la convention
 *
 */
public class FactureCtrlConventionPanel extends CtrlPanel
{ 

	/**
	 * Returned by defaultMultipleInit() and defaultMultipleInitLocked() at the end of the class.
	 */
	private static final boolean DEFAULT_MULTIPLE_INIT = true;
	private static final boolean DEFAULT_MULTIPLE_INIT_LOCKED = false;
	
	/**
	 * Assigned only in the TablePanel constructor, so they stay null until getTablePanel() has
	 * run, which setEditable() relies on.
	 */
	private ZEOTableModelColumn colHT;
	private ZEOTableModelColumn colTTC;

	private ConventionSelect conventionSelect;	
	/**
	 * Invoice being edited; when null, updateData() empties the display and add() returns without
	 * change.
	 */
	private EOFacture currentObject;

	public FactureCtrlConventionPanel() 
	{
		super("Convention",25);
		conventionSelect = new ConventionSelect();
	}

	/**
	 * Switches the two amount columns together with the base panel; the columns must already exist
	 * (see colHT).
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
	
	public void add(EOConvention eo) {
		
		if (currentObject == null || eo == null) {
			return;
		}
		
		// A new line is made when several are allowed or none exists yet; otherwise the existing
		// first line is reused, so in single mode this method never gives the invoice a second
		// line.
		if (multipleEnable || (currentObject.factureCtrlConventions() == null ||  currentObject.factureCtrlConventions().count() == 0)) {
			EOFactureCtrlConvention object = FactoryFactureCtrlConvention.newObject(ec);
			object.setConventionRelationship(eo);
			object.setExerciceRelationship(currentObject.exercice());
			// Amounts are set before the line joins the invoice, so the sum subtracted in
			// setMontants() covers only the lines already present.
			setMontants(object);
			currentObject.addToFactureCtrlConventionsRelationship(object);			 
		} else {
			// pas de multiples enregistrements autorises (on remplace alors la convention)
			currentObject.factureCtrlConventions().objectAtIndex(0).setConventionRelationship(eo);
			setMontants(currentObject.factureCtrlConventions().objectAtIndex(0));			
		}
		
		updateData();
		
	}
	

	/**
	 * Opens the selector with no preselected convention; any exception from add() is only printed
	 * to standard error, leaving the invoice as add() left it.
	 */
	protected void onAdd() {

		if (conventionSelect.openRec(currentObject.utilisateur(), currentObject.exercice(), currentObject.organ(), currentObject.typeCreditRec(), null, null)) {
			try { 
				add(conventionSelect.getSelected());
			}
			catch (Exception exc) {
				System.err.println("Erreur lors de la tentative d'insertion d'un nouvel objet FactureCtrlConvention: " + exc);
			}
		}				

	}
	

	protected void onSelect() {

		EOConvention currentselection = null;
		// Preselects the first line's convention, which in single mode is the line add() will
		// replace.
		if (currentObject.factureCtrlConventions() != null && currentObject.factureCtrlConventions().count() > 0) {
			currentselection = currentObject.factureCtrlConventions().objectAtIndex(0).convention();
		}
		if (conventionSelect.openRec(currentObject.utilisateur(), currentObject.exercice(), currentObject.organ(), currentObject.typeCreditRec(), currentselection, null)) {
			try { 
				add(conventionSelect.getSelected());
			}
			catch (Exception exc) {
				System.err.println("Erreur lors de la tentative d'insertion/modification d'un nouvel objet FactureCtrlConvention: " + exc);
			}
		}				

	}

	protected void onUpdate()
	{
		if (table.selectedObject() == null) {
			return;
		}
		
		// Only the convention of the selected line changes; its amounts stay as they were, and the
		// table is repainted instead of reloaded through updateData().
		if (conventionSelect.openRec(currentObject.utilisateur(), currentObject.exercice(), currentObject.organ(), currentObject.typeCreditRec(), 
				((EOFactureCtrlConvention)table.selectedObject()).convention(), null)) {
			((EOFactureCtrlConvention)table.selectedObject()).setConventionRelationship(conventionSelect.getSelected());
			table.updateUI();
		}
	}

	protected void onDelete() {

		if (table.selectedObject() == null) {
			return;
		}
		if (app.showConfirmationDialog("ATTENTION","Supprimer cette ligne??","OUI","NON")) {
			// The line is detached from the invoice before ec deletes it, then updateData()
			// reloads the display.
			currentObject.removeFromFactureCtrlConventionsRelationship((EOFactureCtrlConvention)table.selectedObject());
			ec.deleteObject(table.selectedObject());
			updateData();
		}
	}


	/**
	 * Affecte les montants sur le controle.
	 * Ne doit etre utilise qu'en interne
	 */
	private void setMontants(EOFactureCtrlConvention ctrl) {

		BigDecimal newHt = currentObject.facHtSaisie();
		// In multiple mode the line gets what remains after the existing lines: an invoice HT of
		// 100 with lines summing 70 gives 30, while lines summing 120 give -20, which the next
		// test turns into 0. In single mode the line gets the full invoice amount.
		if (multipleEnable && newHt != null) {
			newHt = newHt.subtract((BigDecimal)currentObject.factureCtrlConventions().valueForKey("@sum.fconHtSaisie"));
		}
		// A missing invoice amount and a negative remainder both end as zero.
		if (newHt == null || newHt.doubleValue() < 0) {
			newHt = new BigDecimal(0.0);
		}
		// TTC follows the same rules as HT, with its own sum.
		BigDecimal newTtc = currentObject.facTtcSaisie();
		if (multipleEnable && newTtc != null) {
			newTtc = newTtc.subtract((BigDecimal)currentObject.factureCtrlConventions().valueForKey("@sum.fconTtcSaisie"));
		}
		if (newTtc == null || newTtc.doubleValue() < 0) {
			newTtc = new BigDecimal(0.0);
		}
		ctrl.setFconHtSaisie(newHt);
		ctrl.setFconTtcSaisie(newTtc);

	}


	
	protected void updateData()   {

		if (currentObject == null) {
			table.setObjectArray(null);
			tfCtrl.clean();
		} else {

			if (multipleEnable) {
				// Multiple mode shows every line in the table and leaves tfCtrl untouched.
				table.setObjectArray(currentObject.factureCtrlConventions());
			} else {
				// On vérifie s'il n'y a pas des conventions multiples
				if (currentObject.factureCtrlConventions() != null && currentObject.factureCtrlConventions().count() != 0) {
					// Il y a des conventions multiples: On ne conserve que le premier (au hasard ...)
					while (currentObject.factureCtrlConventions().count() > 1) {
						// Removing index 1 each pass keeps the first line.
						EOFactureCtrlConvention ctrl = currentObject.factureCtrlConventions().objectAtIndex(1);
						// Each extra line is both detached from the invoice and deleted through
						// ec.
						currentObject.removeFromFactureCtrlConventionsRelationship(ctrl);
						ec.deleteObject(ctrl);	
					}

					EOFactureCtrlConvention ctrl = currentObject.factureCtrlConventions().objectAtIndex(0);
					// The surviving line gets the full invoice amounts again on every refresh,
					// overwriting amounts typed in the table, and its external reference fills
					// tfCtrl.
					setMontants(ctrl);					
					tfCtrl.setText(ctrl.convention().conReferenceExterne());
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
		 * Builds a reference column plus HT and TTC columns bound by key path to the line's
		 * fields; both amount columns share one numeric editor in the application's edit currency
		 * format, and are stored in the outer panel's fields.
		 */
		public TablePanel() {
			super("Conventions");
				
			ZEOTableModelColumn.ZEONumFieldTableCellEditor editor = new ZEOTableModelColumn.ZEONumFieldTableCellEditor(new JTextField(), app.getCurrencyFormatEdit());

			addCol(new ZEOTableModelColumn(getDG(), "convention.conReferenceExterne", "Ref", 60));
			colHT = new ZEOTableModelColumn(getDG(), "fconHtSaisie", "HT", 60, app.getCurrencyFormatDisplay());
			colHT.setEditable(true);
			colHT.setTableCellEditor(editor);	
			colHT.setFormatEdit(app.getCurrencyFormatEdit());
			colHT.setColumnClass(BigDecimal.class);
			addCol(colHT);
			colTTC = new ZEOTableModelColumn(getDG(), "fconTtcSaisie", "TTC", 60, app.getCurrencyFormatDisplay());
			colTTC.setEditable(true);
			colTTC.setTableCellEditor(editor);	
			colTTC.setFormatEdit(app.getCurrencyFormatEdit());
			colTTC.setColumnClass(BigDecimal.class);
			addCol(colTTC);			
												
			initGUI();
			this.setPreferredSize(new Dimension(0,70));

		}

		/**
		 * Add, update and delete actions of the table panel are forwarded to the outer panel.
		 */
		protected void onAdd() {
			FactureCtrlConventionPanel.this.onAdd();
		}

		protected void onUpdate() {
			FactureCtrlConventionPanel.this.onUpdate();
		}

		protected void onDelete() {
			FactureCtrlConventionPanel.this.onDelete();
		}   

		protected void onSelectionChanged() {
			
		}

	}



	/**
	 * Several lines allowed by default (true), with that setting not locked (false).
	 */
	protected boolean defaultMultipleInit() {
			return DEFAULT_MULTIPLE_INIT;
		}

	protected boolean defaultMultipleInitLocked() {
			return DEFAULT_MULTIPLE_INIT_LOCKED;
		}

	/**
	 * Each call builds a fresh TablePanel and thereby reassigns colHT and colTTC.
	 */
	protected ZExtendedTablePanel getTablePanel() {
			
			return new TablePanel();
		}



}
