/*
 * A JRadioButton under its own type, adding nothing to it.
 */
package org.zalmerix.application.palette;

import javax.swing.JRadioButton;

public class JRadioButtonCocktail extends JRadioButton {
}
