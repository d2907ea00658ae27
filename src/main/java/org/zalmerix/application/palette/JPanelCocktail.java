/*
 * A JPanel under its own type, adding nothing to it.
 */
package org.zalmerix.application.palette;

import javax.swing.JPanel;

public class JPanelCocktail extends JPanel {
}
