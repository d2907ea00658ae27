/*
 * A JLabel under its own type, adding nothing to it.
 */
package org.zalmerix.application.palette;

import javax.swing.JLabel;

public class JLabelCocktail extends JLabel {
}
