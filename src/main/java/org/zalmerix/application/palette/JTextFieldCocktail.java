/*
 * A Swing text field whose clean method empties its text.
 */
package org.zalmerix.application.palette;

import javax.swing.JTextField;

public class JTextFieldCocktail extends JTextField {

	public void clean() {
		setText("");
	}
}
