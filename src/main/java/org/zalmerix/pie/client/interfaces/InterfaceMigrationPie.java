/*
 * Builds a Swing search panel with three parts. The top area holds a pair of exclusive radio
 * buttons and a row of search criteria: a number field with a button, a free-text field, and a
 * combo box. Below it sits a table, with a column of four buttons to its right. The constructor
 * builds and lays out every widget through initComponents and attaches no listeners. Callers reach
 * the widgets through the getters to add behaviour and data. Every layout is a jdesktop
 * GroupLayout made of nested parallel and sequential groups.
 */
package org.zalmerix.pie.client.interfaces;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

import org.zalmerix.application.palette.JButtonCocktail;
import org.zalmerix.application.palette.JComboBoxCocktail;
import org.zalmerix.application.palette.JLabelCocktail;
import org.zalmerix.application.palette.JRadioButtonCocktail;
import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.application.palette.JTextFieldCocktail;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class InterfaceMigrationPie extends JPanel {

    /**
     * Holds rbPrestation and rbFacture so that selecting one clears the other; nothing is selected
     * at construction, so a reader of the selection must handle the no-choice case.
     */
    private ButtonGroup bgTypeFacture;
    private JButtonCocktail btAnnuler;
    private JButtonCocktail btBasculer;
    private JButtonCocktail btDupliquer;
    private JButtonCocktail btFermer;
    private JButtonCocktail btRecherche;
    private JComboBoxCocktail cbEtat;
    private JLabelCocktail jLabelCocktail1;
    private JLabelCocktail jLabelCocktail2;
    private JLabelCocktail jLabelCocktail3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanelCriteres;
    private JPanel jPanelRight;
    private JPanel jPanelTypeFacture;
    private JPanel jpanelTop;
    /**
     * Both radio buttons share bgTypeFacture, which is the only link between them.
     */
    private JRadioButtonCocktail rbFacture;
    private JRadioButtonCocktail rbPrestation;
    private JTextFieldCocktail tfLibelle;
    private JTextFieldCocktail tfNumero;
    /**
     * Fills the central area and takes most of the extra width and height when the panel grows.
     */
    private JTableViewCocktail tvListFacture;

    /**
     * Creates the form.
     */
    public InterfaceMigrationPie() {
        // Every field stays null until initComponents returns, so the getters are only useful on a
        // fully constructed panel.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // All widgets are created before any layout is built, because each group adds the current
        // field value and would otherwise add null.
        bgTypeFacture = new ButtonGroup();
        jpanelTop = new JPanel();
        jPanelCriteres = new JPanel();
        jPanel1 = new JPanel();
        tfNumero = new JTextFieldCocktail();
        jLabelCocktail1 = new JLabelCocktail();
        btRecherche = new JButtonCocktail();
        jPanel2 = new JPanel();
        tfLibelle = new JTextFieldCocktail();
        jLabelCocktail2 = new JLabelCocktail();
        jPanel4 = new JPanel();
        jLabelCocktail3 = new JLabelCocktail();
        cbEtat = new JComboBoxCocktail();
        jPanelTypeFacture = new JPanel();
        rbPrestation = new JRadioButtonCocktail();
        rbFacture = new JRadioButtonCocktail();
        jPanelRight = new JPanel();
        btAnnuler = new JButtonCocktail();
        btDupliquer = new JButtonCocktail();
        btBasculer = new JButtonCocktail();
        btFermer = new JButtonCocktail();
        tvListFacture = new JTableViewCocktail();

        // The minimum size only takes effect if the parent container respects minimum sizes.
        setMinimumSize(new Dimension(640, 480));

        // The titled border wraps jpanelTop, so the title sits centred above both the radio row
        // and the criteria row.
        jpanelTop.setBorder(BorderFactory.createTitledBorder(new SoftBevelBorder(SoftBevelBorder.RAISED), "Recherche", TitledBorder.CENTER, TitledBorder.TOP));

        jLabelCocktail1.setText("numero");

        // The horizontal group below fixes this button at exactly 28 pixels wide (min, preferred
        // and max all 28), so longer text does not widen it.
        btRecherche.setText("jButtonCocktail1");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The label sits above a row made of the number field (fixed at 81 pixels) and the search
        // button; the trailing container gap absorbs any extra width, so neither widget stretches.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(tfNumero, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btRecherche, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The field and the button are aligned on their text baseline, one related gap below the
        // label.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btRecherche, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // This panel is the only part of the criteria row that can grow sideways through its text
        // field.
        jLabelCocktail2.setText("Lib / Client / Prestataire");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The label's trailing gap has a preferred size of 98 and grows; the text field prefers
        // 250 pixels and stretches to the full panel width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(98, Short.MAX_VALUE))
            .add(tfLibelle, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
        );
        // The growing gap between the label and the field pushes the field to the bottom when the
        // criteria row makes this panel taller than its preferred height, for example when it is
        // set to 52.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(tfLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jLabelCocktail3.setText("Etat");

        // DefaultComboBoxModel built from a non-empty array selects its first entry, so the combo
        // never starts with an empty selection.
        cbEtat.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The label and the combo share one column; the combo prefers 158 pixels and may grow, so
        // it sets the panel's width.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(cbEtat, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The trailing container gap has a minimum of 1 and grows, so any extra height collects
        // below the combo.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cbEtat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(1, Short.MAX_VALUE))
        );

        GroupLayout jPanelCriteresLayout = new GroupLayout(jPanelCriteres);
        jPanelCriteres.setLayout(jPanelCriteresLayout);
        // The number panel keeps its preferred width, while the text panel and the state panel
        // both grow and share any extra width; a wider "unrelated" gap separates the state panel
        // from the text panel.
        jPanelCriteresLayout.setHorizontalGroup(
            jPanelCriteresLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelCriteresLayout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All three panels share one row. The text and state panels can shrink to 0 and prefer 52
        // pixels, and every panel may grow to the row height, so the tallest preference sets the
        // row.
        jPanelCriteresLayout.setVerticalGroup(
            jPanelCriteresLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4, 0, 52, Short.MAX_VALUE)
            .add(jPanel2, 0, 52, Short.MAX_VALUE)
            .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Membership in the group, not the order of these calls, is what makes the buttons
        // exclusive.
        bgTypeFacture.add(rbPrestation);
        rbPrestation.setText("Prestation");

        bgTypeFacture.add(rbFacture);
        rbFacture.setText("Facture");

        GroupLayout jPanelTypeFactureLayout = new GroupLayout(jPanelTypeFacture);
        jPanelTypeFacture.setLayout(jPanelTypeFactureLayout);
        // The two radio buttons keep a fixed 18-pixel gap between them; the trailing gap prefers
        // 398 pixels and grows, which keeps both buttons at the left edge.
        jPanelTypeFactureLayout.setHorizontalGroup(
            jPanelTypeFactureLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelTypeFactureLayout.createSequentialGroup()
                .addContainerGap()
                .add(rbPrestation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(rbFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(398, Short.MAX_VALUE))
        );
        // A single baseline group lines up the two labels; no container gaps are added vertically.
        jPanelTypeFactureLayout.setVerticalGroup(
            jPanelTypeFactureLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelTypeFactureLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(rbPrestation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(rbFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout jpanelTopLayout = new GroupLayout(jpanelTop);
        jpanelTop.setLayout(jpanelTopLayout);
        // Both sub-panels span the full width of the bordered area and are aligned on the trailing
        // edge.
        jpanelTopLayout.setHorizontalGroup(
            jpanelTopLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanelTypeFacture, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(GroupLayout.TRAILING, jPanelCriteres, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The radio row sits above the criteria row, both at preferred height, so jpanelTop does
        // not absorb vertical growth itself.
        jpanelTopLayout.setVerticalGroup(
            jpanelTopLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jpanelTopLayout.createSequentialGroup()
                .add(jPanelTypeFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanelCriteres, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        btAnnuler.setText("Annuler");

        btDupliquer.setText("Dupliquer");

        btBasculer.setText("Basculer");

        btFermer.setText("Fermer");

        GroupLayout jPanelRightLayout = new GroupLayout(jPanelRight);
        jPanelRight.setLayout(jPanelRightLayout);
        // Annuler, Dupliquer and Basculer prefer 92 pixels and stretch to the column width. Fermer
        // keeps its preferred width and is pushed right by a growing container gap.
        jPanelRightLayout.setHorizontalGroup(
            jPanelRightLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelRightLayout.createSequentialGroup()
                .add(jPanelRightLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanelRightLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(btFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(btAnnuler, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                    .add(btDupliquer, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                    .add(btBasculer, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The first three buttons are stacked at the top. A related gap that prefers 170 pixels
        // and grows pushes Fermer to the bottom of the column.
        jPanelRightLayout.setVerticalGroup(
            jPanelRightLayout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanelRightLayout.createSequentialGroup()
                .add(btAnnuler, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btDupliquer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btBasculer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 170, Short.MAX_VALUE)
                .add(btFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The outer layout is installed on this panel itself, combining jpanelTop, the table and
        // jPanelRight.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The table prefers 512 pixels and takes all extra width; the button column stays at its
        // preferred width; jpanelTop spans the whole width above both.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(tvListFacture, GroupLayout.DEFAULT_SIZE, 512, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanelRight, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .add(jpanelTop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // jpanelTop keeps its preferred height. The table (preferred 291 pixels) and the button
        // column share the remaining height side by side, so both grow when the panel grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jpanelTop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(tvListFacture, GroupLayout.DEFAULT_SIZE, 291, Short.MAX_VALUE)
                        .addContainerGap())
                    .add(jPanelRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
    }

    /**
     * The selected radio button is read through this group, for example with getSelection, which
     * returns null while neither button is chosen.
     */
    public ButtonGroup getBgTypeFacture() {
        return bgTypeFacture;
    }

    /**
     * Replaces only the field reference; the radio buttons already added to the original group
     * stay in it, so this does not change their exclusivity.
     */
    public void setBgTypeFacture(ButtonGroup bgTypeFacture) {
        this.bgTypeFacture = bgTypeFacture;
    }

    public JButtonCocktail getBtAnnuler() {
        return btAnnuler;
    }

    /**
     * Like every setter here, this changes the field only; the button already placed in
     * jPanelRight stays on screen, and later getter calls return a widget that is not displayed.
     */
    public void setBtAnnuler(JButtonCocktail btAnnuler) {
        this.btAnnuler = btAnnuler;
    }

    public JButtonCocktail getBtBasculer() {
        return btBasculer;
    }

    public void setBtBasculer(JButtonCocktail btBasculer) {
        this.btBasculer = btBasculer;
    }

    public JButtonCocktail getBtDupliquer() {
        return btDupliquer;
    }

    public void setBtDupliquer(JButtonCocktail btDupliquer) {
        this.btDupliquer = btDupliquer;
    }

    public JButtonCocktail getBtFermer() {
        return btFermer;
    }

    public void setBtFermer(JButtonCocktail btFermer) {
        this.btFermer = btFermer;
    }

    /**
     * Returns the fixed-width button next to the number field; this panel gives it no action of
     * its own.
     */
    public JButtonCocktail getBtRecherche() {
        return btRecherche;
    }

    public void setBtRecherche(JButtonCocktail btRecherche) {
        this.btRecherche = btRecherche;
    }

    /**
     * Returns the combo, which initially holds four entries with the first one selected.
     */
    public JComboBoxCocktail getCbEtat() {
        return cbEtat;
    }

    public void setCbEtat(JComboBoxCocktail cbEtat) {
        this.cbEtat = cbEtat;
    }

    public JRadioButtonCocktail getRbFacture() {
        return rbFacture;
    }

    public void setRbFacture(JRadioButtonCocktail rbFacture) {
        this.rbFacture = rbFacture;
    }

    public JRadioButtonCocktail getRbPrestation() {
        return rbPrestation;
    }

    public void setRbPrestation(JRadioButtonCocktail rbPrestation) {
        this.rbPrestation = rbPrestation;
    }

    public JTextFieldCocktail getTfLibelle() {
        return tfLibelle;
    }

    public void setTfLibelle(JTextFieldCocktail tfLibelle) {
        this.tfLibelle = tfLibelle;
    }

    public JTextFieldCocktail getTfNumero() {
        return tfNumero;
    }

    public void setTfNumero(JTextFieldCocktail tfNumero) {
        this.tfNumero = tfNumero;
    }

    /**
     * Returns the central table so callers can fill it and react to selection.
     */
    public JTableViewCocktail getTvListFacture() {
        return tvListFacture;
    }

    public void setTvListFacture(JTableViewCocktail tvListFacture) {
        this.tvListFacture = tvListFacture;
    }

    /**
     * This is the only label exposed, so callers can change the caption above the free-text field.
     */
    public JLabelCocktail getJLabelCocktail2() {
        return jLabelCocktail2;
    }


}
