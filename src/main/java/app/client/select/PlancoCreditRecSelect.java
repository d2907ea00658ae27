package app.client.select;

import app.client.ApplicationClient;

import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.kava.client.metier.EOExercice;
import org.zalmerix.kava.client.metier.EOPlanComptable;
import org.zalmerix.kava.client.metier.EOTypeCredit;
import org.zalmerix.kava.client.metier.EOUtilisateur;

/**
 * Modal list of the receipt accounts. Which accounts a user may see for an exercice and a credit
 * type was the server's rule; this list shows all those held.
 */
public class PlancoCreditRecSelect {

	/**
	 * Pairs of key path and title.
	 */
	private static final String[][] COLONNES = { { "pcoNum", "Compte" }, { "pcoLibelle", "Libellé" } };

	private EOPlanComptable selected;

	/**
	 * Opened on the given account; true when the user chose one, then getSelected.
	 */
	public boolean open(EOUtilisateur utilisateur, EOExercice exercice, EOTypeCredit typeCredit, EOPlanComptable selection) {
		// With no parent, the dialog has no owner window. The given account is preselected by
		// identity, and null comes back on cancel or when no row is selected.
		selected = JTableViewCocktail.choisir(null, "Comptes d'imputation", COLONNES,
				ApplicationClient.sharedApplication().getEditingContext().objectsOfClass(EOPlanComptable.class), selection);
		return selected != null;
	}

	public EOPlanComptable getSelected() {
		return selected;
	}
}
