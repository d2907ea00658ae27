/*
 * A titled panel that shows the objects of its own display group in a JTable. The table model asks
 * the list of ZEOTableModelColumn for titles, classes, editability and values, and writes edits
 * back through them. A subclass adds columns with addCol, then calls initGUI once. After that,
 * setObjectArray replaces the rows, selecting a row moves the display group's selection and calls
 * onSelectionChanged, and the three buttons call onAdd, onUpdate and onDelete.
 */
package app.client.ui.table;

import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A titled table of the objects of a display group, one ZEOTableModelColumn a column, with
 * Ajouter / Modifier / Supprimer buttons.
 */
public abstract class ZExtendedTablePanel extends JPanel {

	private final EODisplayGroup dg = new EODisplayGroup();
	/**
	 * The position in this list is the column index the model uses.
	 */
	private final List<ZEOTableModelColumn> cols = new ArrayList<ZEOTableModelColumn>();
	private final JTable jTable = new JTable();
	private final JButton btAdd = new JButton("Ajouter");
	private final JButton btUpdate = new JButton("Modifier");
	private final JButton btDelete = new JButton("Supprimer");

	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() {
			// The row count is read live from the display group, so it follows whatever array it
			// holds.
			return dg.displayedObjects().count();
		}

		public int getColumnCount() {
			return cols.size();
		}

		public String getColumnName(int col) {
			return cols.get(col).getTitle();
		}

		public Class<?> getColumnClass(int col) {
			return cols.get(col).getColumnClass();
		}

		public boolean isCellEditable(int row, int col) {
			// Editability is decided by column alone, the same for every row.
			return cols.get(col).isEditable();
		}

		public Object getValueAt(int row, int col) {
			return cols.get(col).getValueAtRow(row);
		}

		public void setValueAt(Object value, int row, int col) {
			cols.get(col).setValueAtRow(value, row);
		}
	};

	public ZExtendedTablePanel(String title) {
		super(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(title));
	}

	public EODisplayGroup getDG() {
		return dg;
	}

	public void addCol(ZEOTableModelColumn col) {
		cols.add(col);
	}

	/**
	 * Builds the table from the columns added so far, and the buttons.
	 */
	public void initGUI() {
		// Call initGUI after every addCol, since only the columns present now get their width,
		// editor and renderer.
		jTable.setModel(model);
		for (int i = 0; i < cols.size(); i++) {
			// Column i of the column model matches cols entry i because JTable creates its columns
			// from the model, in order, when setModel is called.
			TableColumn column = jTable.getColumnModel().getColumn(i);
			column.setPreferredWidth(cols.get(i).getWidth());
			// A null editor or renderer lets JTable fall back on its default for the column class.
			column.setCellEditor(cols.get(i).getTableCellEditor());
			column.setCellRenderer(cols.get(i).getTableCellRenderer());
		}
		jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// A cell being typed in is written back when a button of the panel is clicked.
		jTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		jTable.getSelectionModel().addListSelectionListener(evt -> {
			// This also fires while a selection is still adjusting, so onSelectionChanged can run
			// more than once for one click.
			dg.setSelectionIndex(jTable.getSelectedRow());
			onSelectionChanged();
		});
		btAdd.addActionListener(evt -> onAdd());
		btUpdate.addActionListener(evt -> onUpdate());
		btDelete.addActionListener(evt -> onDelete());

		JPanel buttons = new JPanel(new GridLayout(0, 1));
		buttons.add(btAdd);
		buttons.add(btUpdate);
		buttons.add(btDelete);
		JPanel east = new JPanel(new BorderLayout());
		east.add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(jTable), BorderLayout.CENTER);
		add(east, BorderLayout.EAST);
	}

	public Object selectedObject() {
		return dg.selectedObject();
	}

	public void setObjectArray(NSArray<?> array) {
		dg.setObjectArray(array);
		// Without this event the JTable would go on showing the old row count and values.
		model.fireTableDataChanged();
	}

	public void setEditable(boolean editable) {
		// Only the buttons change: cell editability stays set column by column.
		btAdd.setEnabled(editable);
		btUpdate.setEnabled(editable);
		btDelete.setEnabled(editable);
	}

	protected abstract void onAdd();

	protected abstract void onUpdate();

	protected abstract void onDelete();

	protected abstract void onSelectionChanged();
}
