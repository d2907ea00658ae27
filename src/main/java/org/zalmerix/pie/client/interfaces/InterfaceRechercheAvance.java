/*
 * Builds a Swing search form that filters by period, client, references, accounting references,
 * budget line and amount ranges, with close, clear and search buttons. initComponents creates and
 * lays out every widget. initInterfaceSuite then swaps button captions for icons, empties every
 * field and creates the date formatter. The constructor that takes a FinderRechercheAvance finally
 * wires the buttons to that responder. After that the responder drives the form: it pushes in
 * chosen dates, clients and budget lines through the setters, reads the period back as NSTimestamp
 * values, and can switch the accounting and budget-line fields on or off.
 */
package org.zalmerix.pie.client.interfaces;

import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.zalmerix.application.client.IconeCocktail;
import org.zalmerix.application.client.eof.EOOrgan;
import org.zalmerix.application.client.eof.VFournisseur;
import org.zalmerix.application.nibctrl.NibCtrl;
import org.zalmerix.application.palette.CalendarCocktail;
import org.zalmerix.application.palette.JButtonCocktail;
import org.zalmerix.application.palette.JLabelCocktail;
import org.zalmerix.application.palette.JPanelCocktail;
import org.zalmerix.application.palette.JTextFieldCocktail;
import org.zalmerix.fwkcktlwebapp.common.util.DateCtrl;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Panel holding the form widgets; the only criteria it keeps are the texts in its fields, so every
 * value is read from or written to those fields.
 */
public class InterfaceRechercheAvance extends JPanelCocktail {
	
	/**
	 * Formats dates written into the two period fields. It uses the same
	 * CalendarCocktail.FORMAT_DATE pattern that periodeDateDebut and periodeDateFin parse with, so
	 * a date set through the setters reads back as the same text. It stays null until
	 * initInterfaceSuite runs.
	 */
	private NSTimestampFormatter formatteur;
	
	/**
	 * Stays null when the no-argument constructor is used. setEnableSearchRecette dereferences it,
	 * so that method needs the constructor that takes a responder.
	 */
	private NibCtrl responder;
	
	/**
	 * Three captioned action buttons (Fermer, Nettoyer, Rechercher) and four picker buttons beside
	 * the date, client and budget-line fields; all seven get icons in initInterfaceSuite.
	 */
	private JButtonCocktail btClean;
	private JButtonCocktail btFermer;
	private JButtonCocktail btFournisseur;
	private JButtonCocktail btOrgan;
	private JButtonCocktail btPeriodeDebut;
	private JButtonCocktail btPeriodeFin;
	private JButtonCocktail btRechercher;
	/**
	 * Label numbers follow creation order, not screen order; for example jLabelCocktail7 labels
	 * the recette number, which is placed first in its row.
	 */
	private JLabelCocktail jLabelCocktail1;
	private JLabelCocktail jLabelCocktail10;
	private JLabelCocktail jLabelCocktail11;
	private JLabelCocktail jLabelCocktail12;
	private JLabelCocktail jLabelCocktail13;
	private JLabelCocktail jLabelCocktail14;
	private JLabelCocktail jLabelCocktail15;
	private JLabelCocktail jLabelCocktail16;
	private JLabelCocktail jLabelCocktail2;
	private JLabelCocktail jLabelCocktail3;
	private JLabelCocktail jLabelCocktail4;
	private JLabelCocktail jLabelCocktail5;
	private JLabelCocktail jLabelCocktail6;
	private JLabelCocktail jLabelCocktail7;
	private JLabelCocktail jLabelCocktail8;
	private JLabelCocktail jLabelCocktail9;
	/**
	 * jPanel3 frames the period and holds jPanel1 (start) and jPanel2 (end). jPanel4 frames the
	 * client and holds jPanel6 (code) and jPanel5 (name). jPanel7, jPanel12, jPanel13 and jPanel8
	 * are the reference, accounting, budget-line and amount boxes. jPanel9, jPanel11 and jPanel10
	 * each hold one bottom button.
	 */
	private JPanel jPanel1;
	private JPanel jPanel10;
	private JPanel jPanel11;
	private JPanel jPanel12;
	private JPanel jPanel13;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JPanel jPanel7;
	private JPanel jPanel8;
	private JPanel jPanel9;
	/**
	 * Sixteen criteria fields, all emptied by cleanInterfaceRecherche; all take free text, and
	 * this class parses only the two period fields.
	 */
	private JTextFieldCocktail tfFournisseurCode;
	private JTextFieldCocktail tfFournisseurNom;
	private JTextFieldCocktail tfHtMax;
	private JTextFieldCocktail tfHtMin;
	private JTextFieldCocktail tfPeriodeDebut;
	private JTextFieldCocktail tfPeriodeFin;
	private JTextFieldCocktail tfRefCR;
	private JTextFieldCocktail tfRefNoBordereau;
	private JTextFieldCocktail tfRefNoFact;
	private JTextFieldCocktail tfRefNoPrest;
	private JTextFieldCocktail tfRefNoRecette;
	private JTextFieldCocktail tfRefNoTitre;
	private JTextFieldCocktail tfRefSousCR;
	private JTextFieldCocktail tfRefUB;
	private JTextFieldCocktail tfTtcMax;
	private JTextFieldCocktail tfTtcMin;
	
    /**
     * Builds a fully laid-out but unwired form: no button gets a listener here and responder stays
     * null.
     */
    public InterfaceRechercheAvance() {
    	super();
        // initComponents must run first because initInterfaceSuite reaches every widget through
        // the getters and would fail on fields that are still null.
        initComponents();
        initInterfaceSuite();
    }
    
    /**
     * Same construction followed by wiring to the given responder; connectBouton calls methods on
     * it, so it must not be null.
     */
    public InterfaceRechercheAvance(FinderRechercheAvance responder){
    	super();
    	initComponents();
        initInterfaceSuite();
    	this.responder = responder;
    	// connectBouton works from its parameter, not from the field, so the assignment above
    	// matters only for later calls such as setEnableSearchRecette.
    	connectBouton(responder);
    }
    
    /**
     * Creates every widget and gives each box its own GroupLayout before the outer layout stacks
     * the boxes; initInterfaceSuite replaces all placeholder texts set here.
     */
    private void initComponents() {
    	jPanel3 = new JPanel();
        jPanel1 = new JPanel();
        btPeriodeDebut = new JButtonCocktail();
        tfPeriodeDebut = new JTextFieldCocktail();
        jLabelCocktail1 = new JLabelCocktail();
        jPanel2 = new JPanel();
        btPeriodeFin = new JButtonCocktail();
        tfPeriodeFin = new JTextFieldCocktail();
        jLabelCocktail2 = new JLabelCocktail();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        tfFournisseurNom = new JTextFieldCocktail();
        btFournisseur = new JButtonCocktail();
        jLabelCocktail4 = new JLabelCocktail();
        jPanel6 = new JPanel();
        tfFournisseurCode = new JTextFieldCocktail();
        jLabelCocktail3 = new JLabelCocktail();
        jPanel7 = new JPanel();
        jLabelCocktail5 = new JLabelCocktail();
        tfRefNoPrest = new JTextFieldCocktail();
        jLabelCocktail6 = new JLabelCocktail();
        tfRefNoFact = new JTextFieldCocktail();
        jPanel8 = new JPanel();
        jLabelCocktail8 = new JLabelCocktail();
        jLabelCocktail9 = new JLabelCocktail();
        tfHtMin = new JTextFieldCocktail();
        tfHtMax = new JTextFieldCocktail();
        tfTtcMin = new JTextFieldCocktail();
        jLabelCocktail10 = new JLabelCocktail();
        jLabelCocktail11 = new JLabelCocktail();
        tfTtcMax = new JTextFieldCocktail();
        jPanel9 = new JPanel();
        btFermer = new JButtonCocktail();
        jPanel10 = new JPanel();
        btRechercher = new JButtonCocktail();
        jPanel11 = new JPanel();
        btClean = new JButtonCocktail();
        jPanel12 = new JPanel();
        jLabelCocktail12 = new JLabelCocktail();
        tfRefNoTitre = new JTextFieldCocktail();
        jLabelCocktail13 = new JLabelCocktail();
        tfRefNoBordereau = new JTextFieldCocktail();
        tfRefNoRecette = new JTextFieldCocktail();
        jLabelCocktail7 = new JLabelCocktail();
        jPanel13 = new JPanel();
        jLabelCocktail14 = new JLabelCocktail();
        tfRefUB = new JTextFieldCocktail();
        btOrgan = new JButtonCocktail();
        jLabelCocktail15 = new JLabelCocktail();
        tfRefCR = new JTextFieldCocktail();
        jLabelCocktail16 = new JLabelCocktail();
        tfRefSousCR = new JTextFieldCocktail();

        // Titled borders name each box on screen; the box panels (jPanel3, 4, 7, 8, 12, 13) are
        // the only ones given borders.
        jPanel3.setBorder(BorderFactory.createTitledBorder("Période"));

        // Placeholder caption; initInterfaceSuite sets it to an empty string and shows an icon
        // instead.
        btPeriodeDebut.setText("jButtonCocktail1");

        tfPeriodeDebut.setText("jTextFieldCocktail1");

        jLabelCocktail1.setText("Du");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Row layout: the label at its preferred width, then the date field, which starts at 226
        // px and takes all spare width, then the picker button held at a fixed 26 px.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfPeriodeDebut, GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btPeriodeDebut, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
        );
        // Baseline alignment keeps the label text, the field text and the button on one line
        // whatever their heights.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(btPeriodeDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfPeriodeDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        btPeriodeFin.setText("jButtonCocktail1");

        tfPeriodeFin.setText("jTextFieldCocktail1");

        // Leading spaces in the caption push "au" away from the start-date row.
        jLabelCocktail2.setText("    au");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Same pattern as the start row, with a 245 px default for the field.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfPeriodeFin, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btPeriodeFin, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(btPeriodeFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfPeriodeFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The start and end rows share the box width, each able to grow up to Short.MAX_VALUE,
        // with a related gap between them.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel3Layout.createSequentialGroup()
                .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The trailing container gap adds bottom padding below the two rows inside the titled
        // border.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Client box: the code row on the left (jPanel6) and the name row with its picker on the
        // right (jPanel5), separated by a fixed 18 px gap.
        jPanel4.setBorder(BorderFactory.createTitledBorder("Client"));

        // Placeholder, emptied by cleanInterfaceRecherche and later filled together with the code
        // field by setFournisseur.
        tfFournisseurNom.setText("jTextFieldCocktail5");

        btFournisseur.setText("jButtonCocktail3");

        jLabelCocktail4.setText("Nom");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The name field defaults to 324 px and stretches, while the picker button stays 26 px
        // wide.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfFournisseurNom, GroupLayout.DEFAULT_SIZE, 324, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btFournisseur, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel5Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(btFournisseur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfFournisseurNom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        tfFournisseurCode.setText("jTextFieldCocktail3");

        jLabelCocktail3.setText("Code");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // The code row has no picker; only the name row carries btFournisseur.
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel6Layout.createSequentialGroup()
                .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfFournisseurCode, GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel6Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfFournisseurCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Both halves stretch, so extra width is shared between the code and name rows instead of
        // going to one side.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel4Layout.createSequentialGroup()
                .add(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Both halves keep their preferred height, so the client box is as tall as its taller row.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // References box: prestation and facture numbers side by side.
        jPanel7.setBorder(BorderFactory.createTitledBorder("Références"));

        jLabelCocktail5.setText("N° Prest.");

        tfRefNoPrest.setText("jTextFieldCocktail4");

        jLabelCocktail6.setText("N° Fact.");

        tfRefNoFact.setText("jTextFieldCocktail6");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // A fixed 21 px gap separates the two label-field pairs. A fixed 218 px gap at the end
        // leaves the right part of the row empty, which keeps the two fields short.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel7Layout.createSequentialGroup()
                .add(jLabelCocktail5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefNoPrest, GroupLayout.DEFAULT_SIZE, 123, Short.MAX_VALUE)
                .add(21, 21, 21)
                .add(jLabelCocktail6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefNoFact, GroupLayout.DEFAULT_SIZE, 123, Short.MAX_VALUE)
                .add(218, 218, 218))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel7Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefNoPrest, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefNoFact, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Amount box: an HT range, then a TTC range, in four free-text fields that this class
        // never parses.
        jPanel8.setBorder(BorderFactory.createTitledBorder("Montants facture"));

        jLabelCocktail8.setText("Ht entre");

        jLabelCocktail9.setText("et");

        tfHtMin.setText("jTextFieldCocktail8");

        tfHtMax.setText("jTextFieldCocktail9");

        tfTtcMin.setText("jTextFieldCocktail10");

        jLabelCocktail10.setText("    Ttc entre");

        jLabelCocktail11.setText("et");

        tfTtcMax.setText("jTextFieldCocktail11");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // Each min and max field defaults to between 94 and 99 px and stretches; an 18 px gap
        // separates the HT pair from the TTC pair.
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel8Layout.createSequentialGroup()
                .add(jLabelCocktail8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfHtMin, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabelCocktail9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfHtMax, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jLabelCocktail10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfTtcMin, GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabelCocktail11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfTtcMax, GroupLayout.DEFAULT_SIZE, 98, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel8Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfHtMin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfHtMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfTtcMin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfTtcMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // This button keeps its caption next to the icon set later, unlike the picker buttons and
        // the clear button.
        btFermer.setText("Fermer");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // The close button is 90 px wide and sits at the left, with at least 59 px of gap after it
        // inside its panel.
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel9Layout.createSequentialGroup()
                .add(btFermer, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(59, Short.MAX_VALUE))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.LEADING)
            .add(btFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // This button also keeps its caption alongside its icon.
        btRechercher.setText("Rechercher");

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // A gap of at least 68 px before the button pushes it to the right edge of its panel.
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel10Layout.createSequentialGroup()
                .addContainerGap(68, Short.MAX_VALUE)
                .add(btRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.LEADING)
            .add(btRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // This caption is cleared later, so only the icon shows.
        btClean.setText("Nettoyer");

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        // Gaps of at least 123 px before and exactly 118 px after place the clear button inside
        // its panel.
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap(123, Short.MAX_VALUE)
                .add(btClean, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(118, 118, 118))
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.LEADING)
            .add(btClean, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Accounting reference box: the recette, titre and bordereau numbers, in that on-screen
        // order.
        jPanel12.setBorder(BorderFactory.createTitledBorder("Réf. comptable"));

        jLabelCocktail12.setText("N° Titre ");

        tfRefNoTitre.setText("jTextFieldCocktail1");

        jLabelCocktail13.setText("N° Borde. ");

        tfRefNoBordereau.setText("jTextFieldCocktail2");

        tfRefNoRecette.setText("jTextFieldCocktail7");

        jLabelCocktail7.setText("N° Recette");

        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        // The three fields default to 119, 119 and 124 px and are separated by fixed 18 px gaps.
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel12Layout.createSequentialGroup()
                .add(jLabelCocktail7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefNoRecette, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jLabelCocktail12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefNoTitre, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jLabelCocktail13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefNoBordereau, GroupLayout.DEFAULT_SIZE, 124, Short.MAX_VALUE))
        );
        // The vertical group lists the components in a different order from the horizontal one,
        // which has no effect: a parallel baseline group aligns them all on one line.
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel12Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(tfRefNoBordereau, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefNoTitre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefNoRecette, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Budget-line box: UB, CR and sous-CR fields with one picker button, all three of which
        // setOrgan fills together.
        jPanel13.setBorder(BorderFactory.createTitledBorder("Ligne budgétaire"));

        jLabelCocktail14.setText("UB ");

        tfRefUB.setText("jTextFieldCocktail3");

        btOrgan.setText("jButtonCocktail1");

        jLabelCocktail15.setText("CR");

        tfRefCR.setText("jTextFieldCocktail1");

        jLabelCocktail16.setText("Sous-CR");

        tfRefSousCR.setText("jTextFieldCocktail2");

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        // The UB field starts narrow at 63 px while sous-CR starts at 202 px; the 28 px picker
        // follows a wider, unrelated gap.
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel13Layout.createSequentialGroup()
                .add(jLabelCocktail14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefUB, GroupLayout.DEFAULT_SIZE, 63, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jLabelCocktail15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefCR, GroupLayout.DEFAULT_SIZE, 148, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(jLabelCocktail16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfRefSousCR, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(btOrgan, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel13Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(jLabelCocktail14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(btOrgan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefUB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefCR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(jLabelCocktail16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(tfRefSousCR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Outer layout: every box spans the full panel width, and the boxes stack top to bottom as
        // period, client, references, accounting, budget line, amounts, then the button row.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // In the button row only the clear panel keeps its preferred width; the close and search
        // panels share the remaining width on either side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jPanel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jPanel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The period box is fixed at 62 px high and the other boxes keep their preferred heights.
        // The button row is a non-resizable parallel group, so its three panels take one common
        // height. The final container gap absorbs any extra height, so a taller window adds empty
        // space below the buttons instead of stretching the boxes.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jPanel3, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }


	/**
	 * The getters hand out the live widgets, so callers that set text or listeners on them change
	 * this form directly.
	 */
	public JButtonCocktail getBtClean() {
		return btClean;
	}

	public JButtonCocktail getBtFermer() {
		return btFermer;
	}

	public JButtonCocktail getBtFournisseur() {
		return btFournisseur;
	}

	/**
	 * Period pickers; connectBouton routes them to the responder's actionDateDebut and
	 * actionDateFin methods.
	 */
	public JButtonCocktail getBtPeriodeDebut() {
		return btPeriodeDebut;
	}

	public JButtonCocktail getBtPeriodeFin() {
		return btPeriodeFin;
	}

	public JButtonCocktail getBtRechercher() {
		return btRechercher;
	}

	public JTextFieldCocktail getTfFournisseurCode() {
		return tfFournisseurCode;
	}

	public JTextFieldCocktail getTfFournisseurNom() {
		return tfFournisseurNom;
	}

	public JTextFieldCocktail getTfHtMax() {
		return tfHtMax;
	}

	public JTextFieldCocktail getTfHtMin() {
		return tfHtMin;
	}

	public JTextFieldCocktail getTfPeriodeDebut() {
		return tfPeriodeDebut;
	}

	public JTextFieldCocktail getTfPeriodeFin() {
		return tfPeriodeFin;
	}

	public JTextFieldCocktail getTfRefNoFact() {
		return tfRefNoFact;
	}
	public JTextFieldCocktail getTfRefNoPrest() {
		return tfRefNoPrest;
	}
	public JTextFieldCocktail getTfRefNoTitre() {
		return tfRefNoTitre;
	}

	public JTextFieldCocktail getTfTtcMax() {
		return tfTtcMax;
	}

	public JTextFieldCocktail getTfTtcMin() {
		return tfTtcMin;
	}
	
	 /**
	  * Replaces captions with icons, empties every field, then creates the formatter. Clearing
	  * never uses the formatter, so creating it last works, but setPeriodeDateDebut and
	  * setPeriodeDateFin must not run before this method.
	  */
	 private void initInterfaceSuite(){
		 this.getBtClean().setIcone(IconeCocktail.POUBELLE);
		 // With the text cleared only the trash icon shows; btFermer and btRechercher keep their
		 // captions.
		 this.getBtClean().setText("");
		 this.getBtFermer().setIcone(IconeCocktail.FERMER);
		 this.getBtFournisseur().setIcone(IconeCocktail.RECHERCHER);
		 this.getBtFournisseur().setText("");
		 this.getBtOrgan().setIcone(IconeCocktail.RECHERCHER);
		 this.getBtOrgan().setText("");
		 this.getBtPeriodeDebut().setIcone(IconeCocktail.RECHERCHER);
		 this.getBtPeriodeDebut().setText("");
		 this.getBtPeriodeFin().setIcone(IconeCocktail.RECHERCHER);
		 this.getBtPeriodeFin().setText("");
		 this.getBtRechercher().setIcone(IconeCocktail.VALIDER);
		 // Replaces every placeholder text from initComponents with an empty string.
		 cleanInterfaceRecherche();
		 formatteur = new NSTimestampFormatter(CalendarCocktail.FORMAT_DATE);
	 }
	 
	 /**
	  * Empties all sixteen text fields, the same state as a freshly built form, then refreshes the
	  * panel's look.
	  */
	 public void cleanInterfaceRecherche(){
		 this.getTfFournisseurCode().setText("");
		 this.getTfFournisseurNom().setText("");
		 this.getTfHtMax().setText("");
		 this.getTfHtMin().setText("");
		 this.getTfPeriodeDebut().setText("");
		 this.getTfPeriodeFin().setText("");
		 this.getTfRefNoBordereau().setText("");
		 this.getTfRefNoFact().setText("");
		 this.getTfRefNoPrest().setText("");
		 this.getTfRefNoRecette().setText("");	 
		 this.getTfRefNoTitre().setText("");
		 this.getTfRefUB().setText("");
		 this.getTfTtcMax().setText("");
		 this.getTfTtcMin().setText("");
		 this.getTfRefCR().setText("");
		 this.getTfRefSousCR().setText("");
		 // updateUI reloads the look-and-feel delegate for this panel after the mass reset.
		 this.updateUI();
	 }
	 
	 /**
	  * Attaches each button to the responder. Five buttons name a responder method by a string, so
	  * the compiler does not check those names against the responder.
	  */
	 public void connectBouton(FinderRechercheAvance responder){
		 this.getBtFermer().addDelegateActionListener(responder, "actionAnnuler");
		 this.getBtRechercher().addDelegateActionListener(responder, "actionSelectionner");
		 // The name of the clear method comes from a constant of FinderFactureRechercheAvance
		 // rather than from a literal.
		 this.getBtClean().addDelegateActionListener(responder, FinderFactureRechercheAvance.METHODE_ACTION_CLEAN);
		 // The client and budget-line pickers are given to finder objects obtained from the
		 // responder through relierBouton, not bound to a responder method by name.
		 responder.getMonFinderFournisseur().relierBouton(this.getBtFournisseur());
		 this.getBtPeriodeDebut().addDelegateActionListener(responder, "actionDateDebut");
		 this.getBtPeriodeFin().addDelegateActionListener(responder, "actionDateFin");
		 responder.getMonFinderOrgan().relierBouton(this.getBtOrgan());
	 }
	 
	 /**
	  * Action target that only resets the form, with the same effect as cleanInterfaceRecherche.
	  */
	 public void actionClean(){
		 cleanInterfaceRecherche();
	 }
	 
	 /**
	  * Null empties the field; otherwise the date is written in the FORMAT_DATE pattern, which
	  * periodeDateDebut parses back.
	  */
	 public void setPeriodeDateDebut(NSTimestamp date){
		 if (date == null){
			 this.getTfPeriodeDebut().setText("");
		 }
		 else {
			 this.getTfPeriodeDebut().setText(formatteur.format(date));
		 }
	 }
	 
	 /**
	  * A null result means no start bound. An empty field gives null, and so does text that fails
	  * to parse, after its stack trace is printed, so callers cannot tell a typo from an empty
	  * field.
	  */
	 public NSTimestamp periodeDateDebut(){
		 if (this.getTfPeriodeDebut().getText() == null || "".equals(this.getTfPeriodeDebut().getText()))
			 return null;
		 else {
			 try {
				 // Parses with the same pattern that the formatter writes, so text set by
				 // setPeriodeDateDebut reads back as a date.
				 return DateCtrl.stringToDate(this.getTfPeriodeDebut().getText(), CalendarCocktail.FORMAT_DATE);
			 }
			 catch (Throwable e){
				 // Catching Throwable turns any parse failure into null instead of passing it on
				 // to the caller.
				 e.printStackTrace();
				 return null;
			 }
		 }
	 }
	 
	 /**
	  * Same as setPeriodeDateDebut, for the end field.
	  */
	 public void setPeriodeDateFin(NSTimestamp date){
		 if (date == null){
			 this.getTfPeriodeFin().setText("");
		 }
		 else {
			 this.getTfPeriodeFin().setText(formatteur.format(date));
		 }
	 }
	 
	 /**
	  * Same as periodeDateDebut, for the end field: empty or unparseable text yields null.
	  */
	 public NSTimestamp periodeDateFin(){
		 if (this.getTfPeriodeFin().getText() == null || "".equals(this.getTfPeriodeFin().getText()))
			 return null;
		 else {
			 try {
				 return DateCtrl.stringToDate(this.getTfPeriodeFin().getText(), CalendarCocktail.FORMAT_DATE);
			 }
			 catch (Throwable e){
				 e.printStackTrace();
				 return null;
			 }
		 }
	 }
	 
	 /**
	  * Null clears both client fields; otherwise the code and the name both come from the one
	  * supplier record, so the two fields always change together.
	  */
	 public void setFournisseur(VFournisseur fournis){
		 if (fournis == null){
			 this.getTfFournisseurCode().setText("");;
			 this.getTfFournisseurNom().setText("");;
		 }
		 else {
			 this.getTfFournisseurCode().setText(fournis.fouCode());
			 this.getTfFournisseurNom().setText(fournis.adrNom());
		 }
	 }
	 
	 /**
	  * Null clears the three budget-line fields; otherwise UB, CR and sous-CR are all filled from
	  * the one organ record.
	  */
	 public void setOrgan(EOOrgan organ){
		 if (organ == null){
			 this.getTfRefUB().setText("");;
			 this.getTfRefCR().setText("");;
			 this.getTfRefSousCR().setText("");
		 }
		 else {
			 this.getTfRefUB().setText(organ.orgUb());
			 this.getTfRefCR().setText(organ.orgCr());
			 this.getTfRefSousCR().setText(organ.orgSouscr());
		 }
	 }
	 
	/**
	 * Picker button for the budget line; connectBouton gives it to the responder's organ finder.
	 */
	public JButtonCocktail getBtOrgan() {
		return btOrgan;
	}
	
	public JTextFieldCocktail getTfRefNoBordereau() {
		return tfRefNoBordereau;
	}

	public JTextFieldCocktail getTfRefNoRecette() {
		return tfRefNoRecette;
	}
	
	public JTextFieldCocktail getTfRefUB() {
		return tfRefUB;
	}

	/*
	 *  Partie recherche des recettes
	 */
	public void setEnableSearchRecette(boolean bool){
		 // Enables or disables the accounting reference fields and the budget-line fields and
		 // picker together, leaving the period, client, reference and amount criteria as they are.
		 // The responder does the switching through setEnabledComposant, so this needs the
		 // constructor that sets responder.
		 responder.setEnabledComposant(getTfRefNoRecette(), bool);
		 responder.setEnabledComposant(getTfRefNoTitre(), bool);
		 responder.setEnabledComposant(getTfRefNoBordereau(), bool);
		 responder.setEnabledComposant(getTfRefUB(), bool);
		 responder.setEnabledComposant(getTfRefCR(), bool);
		 responder.setEnabledComposant(getTfRefSousCR(), bool);

		 // The picker button follows the same flag as the three fields it fills.
		 responder.setEnabledComposant(getBtOrgan(), bool);
	}
	
	public JTextFieldCocktail getTfRefCR() {
		return tfRefCR;
	}

	public JTextFieldCocktail getTfRefSousCR() {
		return tfRefSousCR;
	}


}
