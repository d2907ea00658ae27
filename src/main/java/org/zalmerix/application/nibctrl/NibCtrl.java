package org.zalmerix.application.nibctrl;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Base of the controllers that own a window.
 */
public class NibCtrl {

	/**
	 * Each opening replaces this, so fermerFenetre closes only the last window opened.
	 */
	private JDialog fenetre;

	/**
	 * Shows the view in a window of its own. A modal window returns only once it is closed.
	 */
	public void ouvrirFenetre(JComponent vue, String titre, boolean modal) {
		// A dialog with no owner window.
		fenetre = new JDialog((Frame) null, titre, modal);
		fenetre.setContentPane(vue);
		fenetre.pack();
		fenetre.setLocationRelativeTo(null);
		// For a modal window, this call blocks until the window closes.
		fenetre.setVisible(true);
	}

	public void fermerFenetre() {
		if (fenetre != null) {
			fenetre.dispose();
		}
	}

	public void setEnabledComposant(JComponent composant, boolean actif) {
		composant.setEnabled(actif);
	}
}
