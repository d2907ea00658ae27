/*
 * Builds a Swing panel for searching and inspecting web payments. The top holds a filter bar with
 * a date range, an amount range, an email field and a search button, with a ticket table below it.
 * Under that sit an invoice table and a detail panel in a vertical split pane, then an
 * invoice-update button and a close button. The constructors run initComponents (create and lay
 * out), then suiteInit (icons, button state, reset), and with a parent also connexion, which hands
 * button clicks to named methods on the FinderConsultationPaiementWeb. Getters and the dateDebut,
 * dateFin, sommeMin and sommeMax helpers let that controller read the filters and fill the detail
 * labels.
 */
package org.zalmerix.pie.client.interfaces;

import static org.jdesktop.layout.GroupLayout.BASELINE;
import static org.jdesktop.layout.GroupLayout.LEADING;
import static org.jdesktop.layout.GroupLayout.TRAILING;
import static org.jdesktop.layout.LayoutStyle.RELATED;

import app.client.ApplicationClient;

import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.zalmerix.application.client.IconeCocktail;
import org.zalmerix.application.palette.CalendarCocktail;
import org.zalmerix.application.palette.JButtonCocktail;
import org.zalmerix.application.palette.JLabelCocktail;
import org.zalmerix.application.palette.JPanelCocktail;
import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.application.palette.JTextFieldCocktail;
import org.jdesktop.layout.GroupLayout;

/**
 * Vue de consultation des paiements web
 *
 */
public class InterfaceConsultationPaiementWeb extends JPanelCocktail {
    /**
     * strftime-style pattern (day/month/year, hours:minutes:seconds, then %Z for the time zone)
     * read once per panel by suiteInit to build formatterh, so changing it later does not affect
     * panels already built.
     */
    public static String FORMAT_DATE_HEURE="%d/%m/%Y %H:%M:%S %Z";
    
	/**
	 * Date-only formatter built in suiteInit from CalendarCocktail.FORMAT_DATE; it is null until
	 * suiteInit has run.
	 */
	private NSTimestampFormatter formatter;
	/**
	 * Date-and-time formatter built in suiteInit from FORMAT_DATE_HEURE.
	 */
	private NSTimestampFormatter formatterh;
	/**
	 * Target object for every delegated button action; it stays null with the no-argument
	 * constructor, which never calls connexion.
	 */
	private FinderConsultationPaiementWeb parent;
	
    private JButtonCocktail btDateDebut;
    private JButtonCocktail btDateFin;
    private JButtonCocktail btFermer;
    private JButtonCocktail btMajFacture;
    private JButtonCocktail btRechercher;
    private JLabelCocktail jLabelCocktail1;
    private JLabelCocktail jLabelCocktail10;
    private JLabelCocktail jLabelCocktail11;
    private JLabelCocktail jLabelCocktail12;
    private JLabelCocktail jLabelCocktail13;
    private JLabelCocktail jLabelCocktail14;
    private JLabelCocktail jLabelCocktail15;
    private JLabelCocktail jLabelCocktail2;
    private JLabelCocktail jLabelCocktail3;
    private JLabelCocktail jLabelCocktail4;
    private JLabelCocktail jLabelCocktail5;
    private JLabelCocktail jLabelCocktail6;
    private JLabelCocktail jLabelCocktail7;
    private JLabelCocktail jLabelCocktail8;
    private JLabelCocktail jLabelCocktail9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSplitPane jSplitPane1;
    private JLabelCocktail labelDateTransaction;
    private JLabelCocktail labelEmailTransaction;
    private JLabelCocktail labelMontantTransaction;
    private JLabelCocktail labelNoFacture;
    private JLabelCocktail labelNoPrestation;
    private JLabelCocktail labelRefWeb;
    private JTextFieldCocktail tfDateDebut;
    private JTextFieldCocktail tfDateFin;
    private JTextFieldCocktail tfEmail;
    private JTextFieldCocktail tfSommeMax;
    private JTextFieldCocktail tfSommeMin;
    /**
     * Upper table of the main panel, placed between the filter bar and the invoice area with a
     * preferred height of 138 that can grow.
     */
    private JTableViewCocktail tvListeFacturePaiementWeb;
    /**
     * Ticket table, laid out directly below the filter bar.
     */
    private JTableViewCocktail tvListeTicketWeb;

    /** Creates new form InterfaceConsultationPaiementWeb */
    public InterfaceConsultationPaiementWeb() {        
        // initComponents must come first because suiteInit dereferences the component fields it
        // creates; reversing the calls fails with a NullPointerException.
        initComponents();
        suiteInit();
    }
    
    /** Creates new form InterfaceConsultationPaiementWeb */
    public InterfaceConsultationPaiementWeb(FinderConsultationPaiementWeb aParent) {
        initComponents();
        suiteInit();
        // parent is assigned before connexion, which passes it as the delegate target; suiteInit
        // does not read parent, so its position before the assignment is harmless.
        parent = aParent;
        connexion();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        btFermer = new JButtonCocktail();
        jSplitPane1 = new JSplitPane();
        tvListeFacturePaiementWeb = new JTableViewCocktail();
        jPanel2 = new JPanel();
        jLabelCocktail1 = new JLabelCocktail();
        labelNoPrestation = new JLabelCocktail();
        jLabelCocktail3 = new JLabelCocktail();
        labelNoFacture = new JLabelCocktail();
        jLabelCocktail5 = new JLabelCocktail();
        labelRefWeb = new JLabelCocktail();
        jLabelCocktail7 = new JLabelCocktail();
        labelDateTransaction = new JLabelCocktail();
        jLabelCocktail9 = new JLabelCocktail();
        labelMontantTransaction = new JLabelCocktail();
        jLabelCocktail11 = new JLabelCocktail();
        jLabelCocktail12 = new JLabelCocktail();
        labelEmailTransaction = new JLabelCocktail();
        tvListeTicketWeb = new JTableViewCocktail();
        jPanel1 = new JPanel();
        jLabelCocktail2 = new JLabelCocktail();
        btDateDebut = new JButtonCocktail();
        tfDateDebut = new JTextFieldCocktail();
        jLabelCocktail4 = new JLabelCocktail();
        jLabelCocktail6 = new JLabelCocktail();
        tfDateFin = new JTextFieldCocktail();
        btDateFin = new JButtonCocktail();
        btRechercher = new JButtonCocktail();
        jLabelCocktail10 = new JLabelCocktail();
        jLabelCocktail13 = new JLabelCocktail();
        tfSommeMin = new JTextFieldCocktail();
        tfSommeMax = new JTextFieldCocktail();
        jLabelCocktail14 = new JLabelCocktail();
        tfEmail = new JTextFieldCocktail();
        jLabelCocktail15 = new JLabelCocktail();
        jLabelCocktail8 = new JLabelCocktail();
        btMajFacture = new JButtonCocktail();

        btFermer.setText("Fermer");

        // In a vertical split the top component sits above the bottom one, so the invoice table
        // gets the first 100 pixels and the detail panel the rest.
        jSplitPane1.setDividerLocation(100);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // The outer layout gives the split pane a fixed height of 248, so these minimum and
        // preferred sizes only matter if that constraint changes.
        jSplitPane1.setMinimumSize(new Dimension(140, 140));
        jSplitPane1.setPreferredSize(new Dimension(100, 100));
        jSplitPane1.setTopComponent(tvListeFacturePaiementWeb);

        // Titled border that frames the read-only detail of the selected payment.
        jPanel2.setBorder(BorderFactory.createTitledBorder("Détail"));

        jLabelCocktail1.setText("N° de prestation :");

        // Initial texts on the detail labels are replaced with empty strings by cleanInterface,
        // which suiteInit calls.
        labelNoPrestation.setText("000");

        jLabelCocktail3.setText("N° de facture :");

        labelNoFacture.setText("000");

        jLabelCocktail5.setText("Réf. web :");

        labelRefWeb.setText("jLabelCocktail6");

        jLabelCocktail7.setText("Date du paiement web :");

        labelDateTransaction.setText("jj/mm/yyyy");

        jLabelCocktail9.setText("Somme payée :");

        labelMontantTransaction.setText("0000,00");

        jLabelCocktail11.setText("€");

        jLabelCocktail12.setText("Email utilisé pour la transaction :");

        labelEmailTransaction.setText("jLabelCocktail13");

        // Detail panel rows: prestation and invoice numbers separated by an 18-pixel gap; web
        // reference; payment date, amount and euro sign; transaction email. The reference and
        // email labels stretch (preferred 805 and 642) to absorb extra width.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(LEADING)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(labelNoPrestation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(labelNoFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jPanel2Layout.createParallelGroup(LEADING)
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jLabelCocktail7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .add(labelDateTransaction, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .add(jLabelCocktail9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .add(labelMontantTransaction, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .add(jLabelCocktail11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jLabelCocktail12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .add(labelEmailTransaction, GroupLayout.DEFAULT_SIZE, 642, Short.MAX_VALUE)))
                        .add(16, 16, 16))
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabelCocktail5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(labelRefWeb, GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Each row is baseline-aligned with related gaps between rows (7 pixels after the first).
        // The bottom container gap is at least 22 pixels and grows, so extra height goes under the
        // last row.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelNoPrestation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelNoFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(7, 7, 7)
                .add(jPanel2Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelRefWeb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED)
                .add(jPanel2Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelDateTransaction, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelMontantTransaction, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED)
                .add(jPanel2Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelEmailTransaction, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(22, Short.MAX_VALUE))
        );

        // The detail panel becomes the lower half of the split, under the invoice table.
        jSplitPane1.setBottomComponent(jPanel2);

        jLabelCocktail2.setText("Liste des paiements web");

        // The date buttons' texts and the filter fields' texts set here are overwritten by
        // suiteInit (empty button text) and by cleanRecherche (dates and blanks).
        btDateDebut.setText("jButtonCocktail2");

        tfDateDebut.setText("jTextFieldCocktail1");

        jLabelCocktail4.setText("du ");

        jLabelCocktail6.setText("au");

        tfDateFin.setText("jTextFieldCocktail1");

        btDateFin.setText("jButtonCocktail2");

        btRechercher.setText("Rechercher");

        jLabelCocktail10.setText("Somme de ");

        jLabelCocktail13.setText("à");

        tfSommeMin.setText("jTextFieldCocktail1");

        tfSommeMax.setText("jTextFieldCocktail2");

        jLabelCocktail14.setText("Email");

        tfEmail.setText("jTextFieldCocktail1");

        jLabelCocktail15.setText("€");

        // Filter bar horizontal layout. The title label shares a column with the date row ("du",
        // start field, picker, "au", end field); the end-date picker follows that column.
        // Right-aligned "Somme de" and "Email" labels line up their fields. The non-resizable
        // column fixes min and max fields at 108 and 121, and the email field is sized to that
        // column. A gap of at least 18 pushes Rechercher to the right edge.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(tfDateDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(btDateDebut, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(jLabelCocktail6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(tfDateFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED)
                .add(btDateFin, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(RELATED)
                .add(jPanel1Layout.createParallelGroup(TRAILING)
                    .add(jLabelCocktail10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED)
                .add(jPanel1Layout.createParallelGroup(LEADING, false)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(tfSommeMin, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(jLabelCocktail13, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED)
                        .add(tfSommeMax, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                    .add(tfEmail, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(RELATED)
                .add(jLabelCocktail15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(RELATED, 18, Short.MAX_VALUE)
                .add(btRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // Two baseline-aligned rows: title and email on the first, dates, amounts and the search
        // button on the second, separated by a gap that can grow.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel1Layout.createParallelGroup(BASELINE)
                    .add(jLabelCocktail4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfDateDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btDateDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfDateFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btDateFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btRechercher, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfSommeMin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfSommeMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabelCocktail15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        jLabelCocktail8.setText("Facture correspondante");

        btMajFacture.setText("Maj facture");

        // Main layout stacks filter bar, ticket table, the label and update-button row, the
        // fixed-height split pane and the close button. All share the full width. Fermer is
        // right-aligned, and a gap of at least 664 pushes Maj facture to the right of its label.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(LEADING)
                    .add(jSplitPane1, GroupLayout.DEFAULT_SIZE, 910, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(jLabelCocktail8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(RELATED, 664, Short.MAX_VALUE)
                        .add(btMajFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(TRAILING, jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(TRAILING, tvListeTicketWeb, GroupLayout.DEFAULT_SIZE, 910, Short.MAX_VALUE)
                    .add(TRAILING, btFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(LEADING)
            .add(TRAILING, layout.createSequentialGroup()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(RELATED)
                .add(tvListeTicketWeb, GroupLayout.DEFAULT_SIZE, 138, Short.MAX_VALUE)
                .addPreferredGap(RELATED)
                .add(layout.createParallelGroup(TRAILING)
                    .add(jLabelCocktail8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btMajFacture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(RELATED)
                .add(jSplitPane1, GroupLayout.PREFERRED_SIZE, 248, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(RELATED)
                .add(btFermer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
     * Accessors let the controller fill the detail labels and wire or read the components; each
     * returns the field created in initComponents, so they return null only if called before it.
     */
    public JLabelCocktail getLabelDateTransaction() {
		return labelDateTransaction;
	}


	public JLabelCocktail getLabelEmailTransaction() {
		return labelEmailTransaction;
	}


	public JLabelCocktail getLabelMontantTransaction() {
		return labelMontantTransaction;
	}


	public JLabelCocktail getLabelNoFacture() {
		return labelNoFacture;
	}


	public JLabelCocktail getLabelNoPrestation() {
		return labelNoPrestation;
	}


	public JLabelCocktail getLabelRefWeb() {
		return labelRefWeb;
	}


	public JButtonCocktail getBtDateDebut() {
		return btDateDebut;
	}


	public JButtonCocktail getBtDateFin() {
		return btDateFin;
	}


	public JTextFieldCocktail getTfDateDebut() {
		return tfDateDebut;
	}


	public JTextFieldCocktail getTfDateFin() {
		return tfDateFin;
	}


	public JTableViewCocktail getTvListeFacturePaiementWeb() {
		return tvListeFacturePaiementWeb;
	}


	public JTableViewCocktail getTvListeTicketWeb() {
		return tvListeTicketWeb;
	}


	public JButtonCocktail getBtFermer() {
		return btFermer;
	}


    /**
     * Public and called by both constructors. Calling it again rebuilds both formatters, resets
     * the icons, disables the update button and clears the detail and filter fields.
     */
    public void suiteInit() {
		this.formatter = new NSTimestampFormatter(
				CalendarCocktail.FORMAT_DATE);
		this.formatterh = new NSTimestampFormatter(FORMAT_DATE_HEURE);

		getBtDateDebut().setIcone(IconeCocktail.RECHERCHER);
		// Emptying the text leaves the date buttons showing only the search icon, which keeps them
		// within the 25-pixel width the filter layout assigns.
		getBtDateDebut().setText("");
		getBtDateFin().setIcone(IconeCocktail.RECHERCHER);
		getBtDateFin().setText("");
		getBtFermer().setIcone(IconeCocktail.FERMER);
		getBtRechercher().setIcone(IconeCocktail.RECHERCHER);
		getBtMajFacture().setIcone(IconeCocktail.DATABASE);
		// This class never re-enables the update button; it stays disabled until a caller enables
		// it through getBtMajFacture.
		getBtMajFacture().setEnabled(false);
		cleanInterface();
		cleanRecherche();
	}

    /**
     * Blanks the six detail labels only; the tables and filter fields are left as they are.
     */
    public void cleanInterface(){
		getLabelDateTransaction().setText("");
		getLabelEmailTransaction().setText("");
		getLabelMontantTransaction().setText("");
		getLabelNoFacture().setText("");
		getLabelNoPrestation().setText("");
		getLabelRefWeb().setText("");
    }
    
    
    /**
     * Resets both dates to the current timestamp and blanks the amount and email filters. After
     * this, sommeMin and sommeMax return null because Double.valueOf("") throws
     * NumberFormatException, which they catch.
     */
    public void cleanRecherche(){
    	setDateDebut(new NSTimestamp());
    	setDateFin(new NSTimestamp());
    	getTfSommeMax().setText("");
    	getTfSommeMin().setText("");
    	getTfEmail().setText("");
    }
    

	/**
	 * Shows the date in CalendarCocktail.FORMAT_DATE form; dateDebut parses the text back with a
	 * day/month/year pattern.
	 */
	public void setDateDebut(NSTimestamp date) {
		getTfDateDebut().setText(ApplicationClient.formatDateToString(date, CalendarCocktail.FORMAT_DATE));
	}

	public NSTimestamp dateDebut() {
		// Trims the field and appends midnight so the pattern with a time part matches; a field
		// holding dd/mm/yyyy yields the start of that day.
		return ApplicationClient.formatStringToDate(getTfDateDebut().getText().trim() + " 00:00:00",
				"%d/%m/%Y %H:%M:%S");
	}
	
	public void setDateFin(NSTimestamp date) {
		getTfDateFin().setText(ApplicationClient.formatDateToString(date, CalendarCocktail.FORMAT_DATE));
	}

	/**
	 * Appends 23:59:59 so the range ends at the last second of the chosen day. With both fields on
	 * the same day, as after cleanRecherche, the range spans 00:00:00 to 23:59:59 of that day.
	 */
	public NSTimestamp dateFin() {
		return ApplicationClient.formatStringToDate(getTfDateFin().getText().trim() + " 23:59:59",
				"%d/%m/%Y %H:%M:%S");
	}

	/**
	 * Shows only the date part of the transaction timestamp, using the same date-only format as
	 * the filter fields rather than formatterh.
	 */
	public void setDateTransaction(NSTimestamp date) {
		getLabelDateTransaction().setText(ApplicationClient.formatDateToString(date, CalendarCocktail.FORMAT_DATE));
	}
	
	/**
	 * Each delegate listener names a controller method as a string, so renaming actionDateDebut,
	 * actionDateFin, actionAnnuler (close), actionFiltreTicket (search) or actionMajFacture on the
	 * parent requires updating the matching string here.
	 */
	public void connexion(){
		getBtDateDebut().addDelegateActionListener(parent,"actionDateDebut");
		getBtDateFin().addDelegateActionListener(parent,"actionDateFin");
		getBtFermer().addDelegateActionListener(parent,"actionAnnuler");
		getBtRechercher().addDelegateActionListener(parent,"actionFiltreTicket");
		getBtMajFacture().addDelegateActionListener(parent,"actionMajFacture");
	}


	public JButtonCocktail getBtRechercher() {
		return btRechercher;
	}


	public JButtonCocktail getBtMajFacture() {
		return btMajFacture;
	}


	public JTextFieldCocktail getTfSommeMax() {
		return tfSommeMax;
	}


	public JTextFieldCocktail getTfSommeMin() {
		return tfSommeMin;
	}
	
	/**
	 * Parses the minimum amount and returns null when the text is empty or not a number, because
	 * the catch swallows any Throwable.
	 */
	public Double sommeMin () {
		Double mini;
		try {
			// Rewrites the field, replacing each literal dot (the regex escapes it) with a comma,
			// so the user sees comma decimals; this change stays in the field even if parsing then
			// fails.
			getTfSommeMin().setText(getTfSommeMin().getText().replaceAll("\\.", ","));
			// affichage avec virgule, analyse avec point
			mini =  Double.valueOf(getTfSommeMin().getText().replace(',', '.'));
		} catch (Throwable e) {
			mini = null;
		}
		return mini;
	}

	/**
	 * Same rewrite-then-parse as sommeMin for the upper bound; nothing here compares it with the
	 * minimum.
	 */
	public Double sommeMax () {
		Double maxi;
		try {
			getTfSommeMax().setText(getTfSommeMax().getText().replaceAll("\\.", ","));
			// affichage avec virgule, analyse avec point
			maxi = Double.valueOf(getTfSommeMax().getText().replace(',', '.'));
		} catch (Throwable e) {
			maxi = null;
		}
		return maxi;
	}


	/**
	 * Returns the email filter field; its text is not trimmed or checked in this class.
	 */
	public JTextFieldCocktail getTfEmail() {
		return tfEmail;
	}
}
