package app.client.ui.table;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.EODisplayGroup;

import java.awt.Component;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column of a ZExtendedTablePanel: shows the value of a key path of each row of the display
 * group, and writes an edited cell back through that key path.
 */
public class ZEOTableModelColumn {

	private final EODisplayGroup dg;
	private final String keyPath;
	private final String title;
	private final int width;
	private final Format formatDisplay;
	private boolean editable;
	private TableCellEditor tableCellEditor;
	private Format formatEdit;
	/**
	 * Object until set, so JTable treats the column as text for its defaults.
	 */
	private Class<?> columnClass = Object.class;

	public ZEOTableModelColumn(EODisplayGroup dg, String keyPath, String title, int width) {
		this(dg, keyPath, title, width, null);
	}

	public ZEOTableModelColumn(EODisplayGroup dg, String keyPath, String title, int width, Format formatDisplay) {
		this.dg = dg;
		this.keyPath = keyPath;
		this.title = title;
		this.width = width;
		this.formatDisplay = formatDisplay;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public TableCellEditor getTableCellEditor() {
		return tableCellEditor;
	}

	public void setTableCellEditor(TableCellEditor tableCellEditor) {
		this.tableCellEditor = tableCellEditor;
	}

	/**
	 * Reads the text of an edited cell when no cell editor has already turned it into a value.
	 */
	public void setFormatEdit(Format formatEdit) {
		this.formatEdit = formatEdit;
	}

	public Class<?> getColumnClass() {
		return columnClass;
	}

	public void setColumnClass(Class<?> columnClass) {
		this.columnClass = columnClass;
	}

	/**
	 * Shows the values with the display format, when there is one.
	 */
	public TableCellRenderer getTableCellRenderer() {
		// Null lets JTable use its default renderer for the column class.
		if (formatDisplay == null) {
			return null;
		}
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
			protected void setValue(Object value) {
				// Null cells show empty instead of reaching the format.
				setText(value == null ? "" : formatDisplay.format(value));
			}
		};
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		return renderer;
	}

	public Object getValueAtRow(int row) {
		// The row is an index into displayedObjects, the same list whose size the table model
		// reports.
		return ((EOGenericRecord) dg.displayedObjects().objectAtIndex(row)).valueForKeyPath(keyPath);
	}

	/**
	 * Text that the edit format cannot read leaves the row unchanged.
	 */
	public void setValueAtRow(Object value, int row) {
		// Only text is parsed; a value already converted by a cell editor is stored as it is.
		if (value instanceof String && formatEdit != null) {
			try {
				// This throws only when nothing at the start parses; trailing characters are
				// ignored, so "12abc" gives 12.
				value = formatEdit.parseObject((String) value);
			} catch (ParseException e) {
				// Unreadable text stores nothing.
				return;
			}
		}
		((EOGenericRecord) dg.displayedObjects().objectAtIndex(row)).takeValueForKeyPath(value, keyPath);
	}

	/**
	 * Edits a number as text written and read with the given format. Editing goes on while the
	 * text cannot be read.
	 */
	public static class ZEONumFieldTableCellEditor extends DefaultCellEditor {

		private final Format format;

		public ZEONumFieldTableCellEditor(JTextField textField, Format format) {
			super(textField);
			this.format = format;
			textField.setHorizontalAlignment(SwingConstants.RIGHT);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// The editor shows the value as formatted text; a null value shows as an empty field.
			return super.getTableCellEditorComponent(table, value == null ? null : format.format(value), isSelected, row, column);
		}

		/** Null unless the whole text reads: "600.50" is not read as 600. */
		public Object getCellEditorValue() {
			// The editor edits a JTextField, so the value is its text.
			String texte = (String) super.getCellEditorValue();
			ParsePosition position = new ParsePosition(0);
			Object valeur = format.parseObject(texte, position);
			// Empty text parses nothing: the index stays 0, which equals the length, but the value
			// is null. So an empty cell also gives null.
			return position.getIndex() == texte.length() ? valeur : null;
		}

		public boolean stopCellEditing() {
			// A null value keeps the editor open; the super call that ends editing runs only when
			// the text reads.
			return getCellEditorValue() != null && super.stopCellEditing();
		}
	}
}
