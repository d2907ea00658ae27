/*
 * A scroll pane around a JTable whose model reads each cell by key path from the current object
 * array, with dates turned into text in the application date format. initTableViewCocktail sets
 * the columns and setObjectArray the rows, and each notifies the table. The selection is read back
 * as objects by row index. choisir puts one such view in a modal OK/Cancel dialog to pick a single
 * object.
 */
package org.zalmerix.application.palette;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * A scrolled table of enterprise objects, one column for each key path.
 */
public class JTableViewCocktail extends JScrollPane {

	/**
	 * Applied to any cell value that is a Date, so NSTimestamp values show as text in the same
	 * format the sample dates are parsed with.
	 */
	private final NSTimestampFormatter formatDate = new NSTimestampFormatter(CalendarCocktail.FORMAT_DATE);
	private final JTable table = new JTable();
	private String[][] colonnes = {};
	/**
	 * Never null, because setObjectArray turns null into an empty array, so the row count is then
	 * 0.
	 */
	private NSArray<?> objets = new NSArray<Object>();

	private final AbstractTableModel modele = new AbstractTableModel() {
		public int getRowCount() {
			return objets.count();
		}

		public int getColumnCount() {
			return colonnes.length;
		}

		public String getColumnName(int col) {
			return colonnes[col][1];
		}

		public Object getValueAt(int row, int col) {
			// Every object must be an EOGenericRecord for this cast. The key path may cross
			// relationships, as in fournisseur.adrNom.
			Object valeur = ((EOGenericRecord) objets.objectAtIndex(row)).valueForKeyPath(colonnes[col][0]);
			return valeur instanceof Date ? formatDate.format(valeur) : valeur;
		}
	};

	public JTableViewCocktail() {
		table.setModel(modele);
		setViewportView(table);
	}

	/**
	 * The columns, as { key path, title } pairs.
	 */
	public void initTableViewCocktail(String[][] colonnes) {
		this.colonnes = colonnes;
		// A structure change makes JTable rebuild its columns from the new titles.
		modele.fireTableStructureChanged();
	}

	public void setObjectArray(NSArray<?> objets) {
		this.objets = objets == null ? new NSArray<Object>() : objets;
		modele.fireTableDataChanged();
	}

	public JTable getTable() {
		return table;
	}

	public Object getSelectedObject() {
		int ligne = table.getSelectedRow();
		// The view row is used directly as the index into objets, since no sorter reorders the
		// rows; -1 gives null.
		return ligne < 0 ? null : objets.objectAtIndex(ligne);
	}

	public NSArray<Object> getSelectedObjects() {
		NSMutableArray<Object> selection = new NSMutableArray<Object>();
		for (int ligne : table.getSelectedRows()) {
			selection.addObject(objets.objectAtIndex(ligne));
		}
		return selection;
	}

	/**
	 * A modal list opened on the given object: the object chosen, or null when cancelled.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T choisir(Component parent, String titre, String[][] colonnes, NSArray<T> objets, T selection) {
		JTableViewCocktail vue = new JTableViewCocktail();
		vue.initTableViewCocktail(colonnes);
		vue.setObjectArray(objets);
		vue.setPreferredSize(new Dimension(450, 250));
		vue.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		for (int i = 0; i < objets.count(); i++) {
			// Compared by identity, so only the very object held is selected. A selection not in
			// the list leaves no row selected.
			if (objets.objectAtIndex(i) == selection) {
				vue.getTable().setRowSelectionInterval(i, i);
			}
		}
		// Cancel or closing the dialog returns null, and OK with no row selected also gives null
		// through getSelectedObject.
		if (JOptionPane.showConfirmDialog(parent, vue, titre, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
			return null;
		}
		return (T) vue.getSelectedObject();
	}
}
