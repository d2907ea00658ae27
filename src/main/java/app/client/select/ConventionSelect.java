package app.client.select;

import app.client.ApplicationClient;

import java.awt.Window;

import org.zalmerix.application.client.eof.EOOrgan;
import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.kava.client.metier.EOConvention;
import org.zalmerix.kava.client.metier.EOExercice;
import org.zalmerix.kava.client.metier.EOTypeCredit;
import org.zalmerix.kava.client.metier.EOUtilisateur;

/**
 * Modal list of the conventions. Which conventions a user may see for an exercice, a budget line
 * and a credit type was the server's rule; this list shows all those held.
 */
public class ConventionSelect {

	/**
	 * One column, the external reference.
	 */
	private static final String[][] COLONNES = { { "conReferenceExterne", "Référence" } };

	private EOConvention selected;

	/**
	 * Opened on the given convention; true when the user chose one, then getSelected.
	 */
	public boolean openRec(EOUtilisateur utilisateur, EOExercice exercice, EOOrgan organ, EOTypeCredit typeCredit, EOConvention selection, Window parent) {
		// The given convention is preselected by identity. Null comes back on cancel, or on OK
		// with no row selected.
		selected = JTableViewCocktail.choisir(parent, "Conventions", COLONNES,
				ApplicationClient.sharedApplication().getEditingContext().objectsOfClass(EOConvention.class), selection);
		// True only for a chosen convention.
		return selected != null;
	}

	public EOConvention getSelected() {
		return selected;
	}
}
