/*
 * Shows a Swing form for choosing prestations to group into one cumulative prestation: a banner, a
 * row of filters (client, catalogue, search), a prestation table and Annuler/Valider buttons.
 * initComponents builds the widgets and nests them with GroupLayout, and every button and the
 * catalogue combo hand control to the ControleurFactureCumulative held in responder. The
 * controller reaches the widgets through the public getters, and it fills the table and the
 * catalogue combo itself. The two-argument constructor must set responder before initSuite runs,
 * because initSuite and cleanInterface both call back into the controller.
 */
package org.zalmerix.pie.client.interfaces;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.zalmerix.application.client.IconeCocktail;
import org.zalmerix.application.palette.JButtonCocktail;
import org.zalmerix.application.palette.JComboBoxCocktail;
import org.zalmerix.application.palette.JLabelCocktail;
import org.zalmerix.application.palette.JPanelCocktail;
import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.application.palette.JTextFieldCocktail;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Panel whose only logic is wiring: it lays out widgets, forwards user actions to the controller
 * and resets the filters on demand.
 */
public class InterfaceFactureCumulative extends JPanelCocktail {
	/**
	 * Controller that receives every user action and supplies the table setup and catalogue
	 * entries; only the two-argument constructor sets it.
	 */
	private ControleurFactureCumulative responder;
	private JLabelCocktail jLabelCocktail1;
	private JLabelCocktail jLabelCocktail2;
	private JLabelCocktail jLabelCocktail3;
	private JLabelCocktail jLabelCocktail4;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JPanel jPanel7;
	private JButtonCocktail jbtFermer;
	private JButtonCocktail jbtFindClient;
	private JButtonCocktail jbtRechercheAvancee;
	private JButtonCocktail jbtRechercher;
	private JButtonCocktail jbtValider;
	private JComboBoxCocktail jcbFiltreCatalogue;
	private JTextFieldCocktail jtfFiltreClient;
	private JTableViewCocktail jtvcListePrestations;

	/**
	 * Builds the layout only: responder stays null and initSuite is not run, so the icons, the
	 * hidden advanced-search controls, the table setup and the cleared filters are absent.
	 */
	public InterfaceFactureCumulative() {
		initComponents();
	}

	/**
	 * initComponents comes first so the widgets exist, responder is stored next, and initSuite
	 * runs last because it asks the controller to set up the table and the combo.
	 */
	public InterfaceFactureCumulative(ControleurFactureCumulative controleurFactureCumulative) {
		initComponents();
		responder = controleurFactureCumulative;
		initSuite();
	}

	/**
	 * Builds four stacked bands: jPanel1 holds the instruction label, jPanel2 the filters (jPanel5
	 * client, jPanel6 catalogue, jPanel7 advanced search plus Rechercher), jPanel3 the table and
	 * jPanel4 the bottom buttons. Texts such as "jTextFieldCocktail1" and the "Item n" entries are
	 * layout placeholders that initSuite and cleanInterface clear or hand to the controller to
	 * refill.
	 */
	private void initComponents() {
		jPanel1 = new JPanel();
		jLabelCocktail1 = new JLabelCocktail();
		jPanel2 = new JPanel();
		jPanel5 = new JPanel();
		jLabelCocktail2 = new JLabelCocktail();
		jtfFiltreClient = new JTextFieldCocktail();
		jbtFindClient = new JButtonCocktail();
		jPanel6 = new JPanel();
		jLabelCocktail3 = new JLabelCocktail();
		jcbFiltreCatalogue = new JComboBoxCocktail();
		jPanel7 = new JPanel();
		jLabelCocktail4 = new JLabelCocktail();
		jbtRechercheAvancee = new JButtonCocktail();
		jbtRechercher = new JButtonCocktail();
		jPanel3 = new JPanel();
		jtvcListePrestations = new JTableViewCocktail();
		jPanel4 = new JPanel();
		jbtValider = new JButtonCocktail();
		jbtFermer = new JButtonCocktail();

		// The colour is read from the look-and-feel defaults under this key, so it depends on the
		// active look and feel.
		jLabelCocktail1.setBackground(UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground"));
		jLabelCocktail1.setText("Sélectionnez les prestations (non facturées et clôturées) à regrouper sur une prestation cumulative, puis validez");

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// Minimum size is the label's default, preferred 735 and maximum Short.MAX_VALUE, so the
		// banner stretches to the panel width.
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel1Layout.createSequentialGroup()
				.addContainerGap().add(jLabelCocktail1, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE).addContainerGap())
		);
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel1Layout.createSequentialGroup()
				.add(jLabelCocktail1, GroupLayout.DEFAULT_SIZE, 22, Short.MAX_VALUE).addContainerGap())
		);

		jLabelCocktail2.setText("Client");

		// Placeholder text; cleanInterface empties it when the controller is present.
		jtfFiltreClient.setText("jTextFieldCocktail1");

		jbtFindClient.setText("jButtonCocktail1");

		jbtFindClient.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtFindClientActionPerformed(evt);
			}
		});

		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		// The client field prefers 103 px and can grow, the find button is fixed at 28 px and a
		// fixed 61 px gap follows; the label row ends with a container gap of 164 px that may also
		// grow.
		jPanel5Layout.setHorizontalGroup(
			jPanel5Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel5Layout.createSequentialGroup()
				.addContainerGap().add(jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
					.add(jPanel5Layout.createSequentialGroup()
						.add(jtfFiltreClient, GroupLayout.DEFAULT_SIZE, 103, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED).add(jbtFindClient, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
						.add(61, 61, 61))
					.add(jPanel5Layout.createSequentialGroup()
						.add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(164, Short.MAX_VALUE)))));
		// BASELINE keeps the client field and its find button on one text line under the "Client"
		// label.
		jPanel5Layout.setVerticalGroup(
			jPanel5Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel5Layout.createSequentialGroup()
				.add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE).add(jtfFiltreClient, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(jbtFindClient, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		jLabelCocktail3.setText("Catalogue");

		jcbFiltreCatalogue.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		// Every selection change fires this listener; the handler decides whether it starts a
		// search.
		jcbFiltreCatalogue.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jcbFiltreCatalogueActionPerformed(evt);
			}
		});

		GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
		jPanel6.setLayout(jPanel6Layout);
		// The combo prefers 273 px and widens with its sub-panel, with the "Catalogue" label
		// stacked above it.
		jPanel6Layout.setHorizontalGroup(
			jPanel6Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel6Layout.createSequentialGroup()
				.addContainerGap().add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
					.add(jcbFiltreCatalogue, GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
					.add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap())
		);
		jPanel6Layout.setVerticalGroup(
			jPanel6Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel6Layout.createSequentialGroup()
				.add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
				.add(jcbFiltreCatalogue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(18, Short.MAX_VALUE))
		);

		jLabelCocktail4.setText("Recherche avancée");

		// This button and its label are hidden by initSuite, so this text never shows in the
		// configured form.
		jbtRechercheAvancee.setText("jButtonCocktail2");

		jbtRechercheAvancee.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtRechercheAvanceeActionPerformed(evt);
			}
		});

		jbtRechercher.setText("Rechercher");

		jbtRechercher.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtRechercherActionPerformed(evt);
			}
		});

		GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
		jPanel7.setLayout(jPanel7Layout);
		// The advanced-search button is fixed at 25 px and shares a column with its label;
		// Rechercher sits to the right of that column.
		jPanel7Layout.setHorizontalGroup(
			jPanel7Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel7Layout.createSequentialGroup()
				.addContainerGap().add(jPanel7Layout.createParallelGroup(GroupLayout.LEADING)
					.add(jbtRechercheAvancee, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
					.add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED).add(jbtRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		jPanel7Layout.setVerticalGroup(
			jPanel7Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel7Layout.createSequentialGroup()
				.add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel7Layout.createParallelGroup(GroupLayout.BASELINE).add(jbtRechercheAvancee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(jbtRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		// The three filter sub-panels sit side by side and each may stretch, sharing any extra
		// width.
		jPanel2Layout.setHorizontalGroup(
			jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel2Layout.createSequentialGroup().add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)
					.add(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)
					.add(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// A parallel group gives the three filter sub-panels the same row height.
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
			.add(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.add(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(
			jPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel3Layout.createSequentialGroup()
				.addContainerGap().add(jtvcListePrestations, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE).addContainerGap())
		);
		// The table prefers 345 px of height and can grow without limit, so this band absorbs the
		// window's extra height.
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(jtvcListePrestations, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE));

		jbtValider.setText("Valider");

		jbtValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtValiderActionPerformed(evt);
			}
		});

		jbtFermer.setText("Annuler");

		jbtFermer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtFermerActionPerformed(evt);
			}
		});

		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		// A leading gap of 547 px that can grow pushes the buttons right: Annuler is 97 px wide,
		// then an 18 px gap, then Valider at 96 px.
		jPanel4Layout.setHorizontalGroup(
			jPanel4Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
				jPanel4Layout.createSequentialGroup().addContainerGap(547, Short.MAX_VALUE).add(jbtFermer, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
					.add(18, 18, 18).add(jbtValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE).addContainerGap())
		);
		jPanel4Layout.setVerticalGroup(
			jPanel4Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
				jPanel4Layout.createSequentialGroup().addContainerGap(17, Short.MAX_VALUE).add(jPanel4Layout.createParallelGroup(GroupLayout.BASELINE).add(jbtValider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(jbtFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap())
		);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// All four bands span the full width; jPanel2 is aligned to the trailing edge.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		// Only jPanel3 has a maximum of Short.MAX_VALUE vertically; the other bands stay at their
		// preferred height, so resizing the window only enlarges the table.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup()
			.add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
			.add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
			.add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)
			.add(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
	}

	/**
	 * Each handler below only forwards the click to the matching controller action; the panel
	 * keeps no state of its own.
	 */
	private void jbtFindClientActionPerformed(ActionEvent evt) {
		responder.actionAfficheFinderClient();
	}

	private void jbtRechercheAvanceeActionPerformed(ActionEvent evt) {
		responder.actionAfficheRechercheAvancee();
	}

	private void jbtRechercherActionPerformed(ActionEvent evt) {
		responder.actionRechercher();
	}

	/**
	 * The button stored as jbtFermer is labelled "Annuler" and triggers the controller's cancel
	 * action.
	 */
	private void jbtFermerActionPerformed(ActionEvent evt) {
		responder.actionAnnuler();
	}

	/**
	 * "Valider" triggers the controller's selection action, which works from the current table
	 * selection.
	 */
	private void jbtValiderActionPerformed(ActionEvent evt) {
		responder.actionSelectionner();
	}

	private void jcbFiltreCatalogueActionPerformed(ActionEvent evt) {
		// Only user-triggered selections (with modifiers) launch a search, not programmatic changes
		if(evt.getModifiers() != 0) {
			// Runs the same search as the Rechercher button, so choosing a catalogue refreshes the
			// list with no extra click.
			responder.actionRechercher();
		}
	}

	/**
	 * The getters return the live widgets, so the controller can read the filter values and the
	 * table selection and change them directly.
	 */
	public JButtonCocktail getJbtFermer() {
		return jbtFermer;
	}

	public JButtonCocktail getJbtFindClient() {
		return jbtFindClient;
	}

	public JButtonCocktail getJbtRechercheAvancee() {
		return jbtRechercheAvancee;
	}

	public JButtonCocktail getJbtRechercher() {
		return jbtRechercher;
	}

	public JButtonCocktail getJbtValider() {
		return jbtValider;
	}

	public JComboBoxCocktail getJcbFiltreCatalogue() {
		return jcbFiltreCatalogue;
	}

	public JTextFieldCocktail getJtfFiltreClient() {
		return jtfFiltreClient;
	}

	public JTableViewCocktail getJtvcListePrestations() {
		return jtvcListePrestations;
	}

	/**
	 * Finishes the setup that needs the controller; it must run after responder is assigned.
	 */
	private void initSuite() {
		getJbtFermer().setIcone(IconeCocktail.FERMER);

		getJbtFindClient().setIcone(IconeCocktail.RECHERCHER2);
		// Clearing the placeholder text leaves only the icon in the 28 px wide button.
		getJbtFindClient().setText("");

		// Hiding both the button and its label leaves only Rechercher visible in jPanel7.
		getJbtRechercheAvancee().setVisible(false);
		jLabelCocktail4.setVisible(false);

		getJbtRechercher().setIcone(IconeCocktail.FILTRER);

		getJbtValider().setIcone(IconeCocktail.VALIDER);

		// The table's structure comes from the controller's initialisation data.
		getJtvcListePrestations().initTableViewCocktail(responder.getInitialisationListePrestations());

		// Ends the setup with the same reset the controller can request later.
		cleanInterface();
	}

	/**
	 * Public so the controller can reset the filters at any time: the client text is emptied and
	 * the catalogue combo is handed back to the controller to fill.
	 */
	public void cleanInterface() {
		getJtfFiltreClient().setText("");
		responder.initComboBoxCatalogue(this.getJcbFiltreCatalogue());

		// updateUI reloads this panel's UI delegate from the current look and feel after the
		// widgets have changed.
		this.updateUI();
	}

}
