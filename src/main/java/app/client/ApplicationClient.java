/*
 * Starts the invoicing client and holds what its screens share: one editing context, French number
 * formats, date conversion and a yes/no dialog. main sets the default locale and builds the single
 * instance, whose constructor publishes it for sharedApplication. It then fills the context with
 * sample records and builds the main window on the Swing event thread. That window lists the
 * invoices, and its buttons open either an invoice view made of the convention and account control
 * panels or one of the other screens, each given the same editing context.
 */
package app.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.zalmerix.application.nibctrl.NibCtrl;
import org.zalmerix.application.palette.JTableViewCocktail;
import org.zalmerix.fwkcktlwebapp.common.util.DateCtrl;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.pie.client.interfaces.ControleurFactureCumulative;
import org.zalmerix.pie.client.interfaces.FinderConsultationPaiementWeb;
import org.zalmerix.pie.client.interfaces.FinderFactureRechercheAvance;
import org.zalmerix.pie.client.interfaces.InterfaceMigrationPie;

/**
 * The invoicing client: its editing context, its formats and dialogs, and its main window.
 */
public class ApplicationClient {

	/**
	 * Set by the constructor. sharedApplication returns null until an instance exists, and
	 * afterwards returns the last instance built.
	 */
	private static ApplicationClient application;

	private final EOEditingContext ec = new EOEditingContext();
	/**
	 * French symbols, so amounts use a comma before the decimals whatever the default locale is.
	 */
	private final DecimalFormatSymbols symboles = DecimalFormatSymbols.getInstance(Locale.FRANCE);

	public ApplicationClient() {
		application = this;
	}

	/**
	 * The running program, as the panels find it.
	 */
	public static ApplicationClient sharedApplication() {
		return application;
	}

	public EOEditingContext getEditingContext() {
		return ec;
	}

	public static String formatDateToString(NSTimestamp date, String format) {
		// A null date gives an empty string rather than an exception.
		return date == null ? "" : new NSTimestampFormatter(format).format(date);
	}

	/**
	 * Null when the text is not a date in that format.
	 */
	public static NSTimestamp formatStringToDate(String texte, String format) {
		try {
			return DateCtrl.stringToDate(texte, format);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * True when the user answers yes.
	 */
	public boolean showConfirmationDialog(String titre, String message, String oui, String non) {
		// The result is the index of the chosen option, and yes is index 0. Choosing no (1) or
		// closing the dialog (-1) both count as no. The no text is the initially focused choice.
		return JOptionPane.showOptionDialog(null, message, titre, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null,
				new String[] { oui, non }, non) == 0;
	}

	/**
	 * Two decimals; reads amounts as BigDecimal.
	 */
	public NumberFormat getCurrencyFormatEdit() {
		// There is no grouping in the pattern, so 1234.5 is written 1234,50 and that text can be
		// read back whole when the cell is edited.
		DecimalFormat format = new DecimalFormat("0.00", symboles);
		format.setParseBigDecimal(true);
		return format;
	}

	public NumberFormat getCurrencyFormatDisplay() {
		// Display only: it adds a grouping separator between thousands, so 1234.5 shows with its
		// thousands separated and ends in ,50.
		return new DecimalFormat("#,##0.00", symboles);
	}

	public static void main(String[] args) {
		// Set before any window or format is built, so components and formats that take the
		// default locale follow the French one.
		Locale.setDefault(Locale.FRANCE);
		ApplicationClient app = new ApplicationClient();
		// Loaded before the window is built, so the list shows the invoices as soon as it appears.
		DonneesExemple.charger(app.ec);
		// The window is built on the event thread, not on the main thread.
		SwingUtilities.invokeLater(app::ouvrirFenetrePrincipale);
	}

	/**
	 * The invoices (all at first, then those the advanced search found) and the buttons that open
	 * each screen.
	 */
	private void ouvrirFenetrePrincipale() {
		JTableViewCocktail listeFactures = new JTableViewCocktail();
		listeFactures.initTableViewCocktail(new String[][] { { "facNumero", "N° facture" }, { "facDate", "Date" },
				{ "fournisseur.adrNom", "Client" }, { "prestation.prestNumero", "N° prest." }, { "facHtSaisie", "HT" },
				{ "facTtcSaisie", "TTC" } });
		// objectsOfClass takes the invoices held in the context at this moment. Later changes show
		// only after another setObjectArray call.
		listeFactures.setObjectArray(ec.objectsOfClass(EOFacture.class));

		JPanel boutons = new JPanel(new GridLayout(0, 1));
		// With no row selected, getSelectedObject returns null and ouvrirFacture returns at once.
		bouton(boutons, "Ouvrir la facture", () -> ouvrirFacture((EOFacture) listeFactures.getSelectedObject()));
		bouton(boutons, "Facture cumulative", () -> new ControleurFactureCumulative(ec).afficher());
		bouton(boutons, "Paiements web", () -> new FinderConsultationPaiementWeb(ec).afficher());
		bouton(boutons, "Recherche avancée", () -> {
			NSArray<EOFacture> factures = new FinderFactureRechercheAvance(ec).afficher();
			// A null result from the search leaves the current list unchanged.
			if (factures != null) {
				listeFactures.setObjectArray(factures);
			}
		});
		// Opened non-modal, so the call returns at once and the main window stays usable.
		bouton(boutons, "Migration", () -> new NibCtrl().ouvrirFenetre(new InterfaceMigrationPie(), "Migration", false));
		JPanel est = new JPanel(new BorderLayout());
		est.add(boutons, BorderLayout.NORTH);

		JFrame fenetre = new JFrame("Facturation");
		// Closing the main window ends the program, including any invoice windows still open.
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.add(listeFactures, BorderLayout.CENTER);
		fenetre.add(est, BorderLayout.EAST);
		fenetre.pack();
		fenetre.setLocationRelativeTo(null);
		fenetre.setVisible(true);
	}

	private static void bouton(JPanel panel, String titre, Runnable action) {
		JButton bouton = new JButton(titre);
		bouton.addActionListener(evt -> action.run());
		panel.add(bouton);
	}

	/**
	 * The invoice with its convention and account control panels.
	 */
	private void ouvrirFacture(EOFacture facture) {
		if (facture == null) {
			return;
		}
		FactureCtrlConventionPanel conventions = new FactureCtrlConventionPanel();
		FactureCtrlPlancoPanel plancos = new FactureCtrlPlancoPanel();
		// Both panels are made editable and given the same invoice object.
		conventions.setEditable(true);
		plancos.setEditable(true);
		conventions.setCurrentObject(facture);
		plancos.setCurrentObject(facture);

		JPanel controles = new JPanel(new GridLayout(0, 1));
		controles.add(conventions);
		controles.add(plancos);
		JPanel vue = new JPanel(new BorderLayout());
		// Each amount goes through the display format, so 1200.00 shows with grouped thousands and
		// ends in ,00.
		vue.add(new JLabel("HT " + getCurrencyFormatDisplay().format(facture.facHtSaisie()) + "   TTC "
				+ getCurrencyFormatDisplay().format(facture.facTtcSaisie())), BorderLayout.NORTH);
		vue.add(controles, BorderLayout.CENTER);
		vue.setPreferredSize(new Dimension(520, 420));
		// Non-modal: the window returns at once, so several invoices can be open side by side.
		new NibCtrl().ouvrirFenetre(vue, "Facture n° " + facture.valueForKey("facNumero"), false);
	}
}
