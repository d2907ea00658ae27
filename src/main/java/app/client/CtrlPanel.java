package app.client;

import app.client.ui.table.ZExtendedTablePanel;

import com.webobjects.eocontrol.EOEditingContext;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.zalmerix.application.palette.JTextFieldCocktail;

/**
 * Base of the control panels of an invoice. In multiple mode the control lines are shown in the
 * table; otherwise one line is shown in a field whose button calls onSelect.
 */
public abstract class CtrlPanel extends JPanel {

	private static final String MULTIPLE = "multiple";
	private static final String SIMPLE = "simple";

	/**
	 * Read during construction, so an ApplicationClient must exist before any panel is built.
	 */
	protected final ApplicationClient app = ApplicationClient.sharedApplication();
	protected final EOEditingContext ec = app.getEditingContext();
	protected final ZExtendedTablePanel table;
	protected final JTextFieldCocktail tfCtrl = new JTextFieldCocktail();
	protected boolean multipleEnable;

	private final JCheckBox cbMultiple = new JCheckBox(MULTIPLE);
	private final JButton btSelect = new JButton("...");
	private final CardLayout cards = new CardLayout();
	private final JPanel center = new JPanel(cards);

	/**
	 * @param title the border title
	 * @param height the height of the single-mode field
	 */
	public CtrlPanel(String title, int height) {
		super(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(title));
		// Called from this constructor before subclass field initialisers have run, so
		// getTablePanel and defaultMultipleInit must not depend on subclass instance fields.
		table = getTablePanel();
		multipleEnable = defaultMultipleInit();

		tfCtrl.setEditable(false);
		// Width 0 because the centre of a BorderLayout takes the full width anyway; only the
		// height counts.
		tfCtrl.setPreferredSize(new Dimension(0, height));
		btSelect.addActionListener(evt -> onSelect());
		JPanel line = new JPanel(new BorderLayout());
		line.add(tfCtrl, BorderLayout.CENTER);
		line.add(btSelect, BorderLayout.EAST);
		JPanel single = new JPanel(new BorderLayout());
		single.add(line, BorderLayout.NORTH);

		center.add(table, MULTIPLE);
		center.add(single, SIMPLE);
		// Unlike setMultipleEnable, the initial card is shown without calling updateData.
		cards.show(center, multipleEnable ? MULTIPLE : SIMPLE);

		cbMultiple.setSelected(multipleEnable);
		cbMultiple.setEnabled(!defaultMultipleInitLocked());
		cbMultiple.addActionListener(evt -> setMultipleEnable(cbMultiple.isSelected()));
		add(cbMultiple, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
	}

	/**
	 * Switches between the table and the single field, then refreshes.
	 */
	protected void setMultipleEnable(boolean multiple) {
		multipleEnable = multiple;
		cards.show(center, multiple ? MULTIPLE : SIMPLE);
		updateData();
	}

	public void setEditable(boolean yn) {
		table.setEditable(yn);
		btSelect.setEnabled(yn);
		// A locked mode keeps the check box disabled even when the panel is editable.
		cbMultiple.setEnabled(yn && !defaultMultipleInitLocked());
	}

	protected abstract boolean defaultMultipleInit();

	protected abstract boolean defaultMultipleInitLocked();

	protected abstract ZExtendedTablePanel getTablePanel();

	protected abstract void updateData();

	protected abstract void onSelect();
}
