package org.zalmerix.application.palette;

import javax.swing.JComboBox;

/**
 * Raw JComboBox, so the forms can give it a model of any item type.
 */
@SuppressWarnings("rawtypes")
public class JComboBoxCocktail extends JComboBox {
}
