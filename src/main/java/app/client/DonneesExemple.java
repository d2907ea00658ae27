/*
 * Fills the given editing context with fixed sample records: clients, budget lines, conventions,
 * accounts, one exercice, one user, one credit type, catalogues, prestations, invoices and web
 * payments. Every record goes through creer, which inserts it and then sets its values from key,
 * value pairs; prestation and facture wrap creer for the repeated shapes. Records built first are
 * passed as values to later ones, so later records point to them, and the call order must keep a
 * record's targets ahead of it. Dates are parsed with the application's date format.
 */
package app.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.application.client.eof.EOOrgan;
import org.zalmerix.application.client.eof.VFournisseur;
import org.zalmerix.application.palette.CalendarCocktail;
import org.zalmerix.kava.client.metier.EOConvention;
import org.zalmerix.kava.client.metier.EOExercice;
import org.zalmerix.kava.client.metier.EOFacture;
import org.zalmerix.kava.client.metier.EOPlanComptable;
import org.zalmerix.kava.client.metier.EOTypeCredit;
import org.zalmerix.kava.client.metier.EOUtilisateur;
import org.zalmerix.pie.client.metier.EOCatalogue;
import org.zalmerix.pie.client.metier.EOPaiementWeb;
import org.zalmerix.pie.client.metier.EOPrestation;

/**
 * Sample data put in the editing context at start: the stand-in for the server's database.
 */
public class DonneesExemple {

	/**
	 * Milliseconds in a day. The 24L makes the product a long, so 10 * JOUR is computed in long
	 * arithmetic.
	 */
	private static final long JOUR = 24L * 3600 * 1000;

	public static void charger(EOEditingContext ec) {
		VFournisseur alpha = creer(ec, new VFournisseur(), "fouCode", "F001", "adrNom", "Université Alpha");
		VFournisseur beta = creer(ec, new VFournisseur(), "fouCode", "F002", "adrNom", "Laboratoire Beta");
		VFournisseur gamma = creer(ec, new VFournisseur(), "fouCode", "F003", "adrNom", "Société Gamma");
		EOOrgan administration = creer(ec, new EOOrgan(), "orgUb", "900", "orgCr", "ADM", "orgSouscr", "COM");
		EOOrgan laboratoire = creer(ec, new EOOrgan(), "orgUb", "910", "orgCr", "LAB", "orgSouscr", "ANA");
		// Not kept in variables: the convention selection list finds them through objectsOfClass.
		creer(ec, new EOConvention(), "conReferenceExterne", "CONV-2026-001");
		creer(ec, new EOConvention(), "conReferenceExterne", "CONV-2026-002");
		creer(ec, new EOConvention(), "conReferenceExterne", "CONV-2026-003");
		// Likewise found by the account selection list through objectsOfClass.
		creer(ec, new EOPlanComptable(), "pcoNum", "7061", "pcoLibelle", "Prestations de services");
		creer(ec, new EOPlanComptable(), "pcoNum", "7062", "pcoLibelle", "Etudes");
		creer(ec, new EOPlanComptable(), "pcoNum", "708", "pcoLibelle", "Produits des activités annexes");
		// The year is stored as an Integer by autoboxing.
		EOExercice exercice = creer(ec, new EOExercice(), "exeExercice", 2026);
		EOUtilisateur utilisateur = creer(ec, new EOUtilisateur(), "utlNom", "Administrateur");
		EOTypeCredit typeCredit = creer(ec, new EOTypeCredit(), "tcdCode", "30");
		EOCatalogue analyses = creer(ec, new EOCatalogue(), "catLibelle", "Analyses");
		EOCatalogue formations = creer(ec, new EOCatalogue(), "catLibelle", "Formations");

		// Closed and on no invoice: the ones a cumulative prestation may merge.
		prestation(ec, 101, "05/01/2026", true, alpha, analyses, "100.00", "120.00");
		prestation(ec, 102, "12/02/2026", true, alpha, formations, "200.00", "240.00");
		prestation(ec, 103, "20/02/2026", true, beta, analyses, "300.00", "360.00");
		prestation(ec, 104, "03/03/2026", true, beta, formations, "150.00", "180.00");
		// Still open.
		prestation(ec, 110, "10/03/2026", false, alpha, analyses, "50.00", "60.00");
		// Already merged into cumulative prestation 111.
		EOPrestation cumulative = prestation(ec, 111, "01/04/2026", false, beta, analyses, "80.00", "96.00");
		// The cumulative link is not one of prestation's pairs, so it is set on the returned
		// record afterwards.
		prestation(ec, 112, "15/03/2026", true, beta, analyses, "80.00", "96.00").setPrestationCumulativeRelationship(cumulative);
		// Closed and invoiced.
		EOPrestation p120 = prestation(ec, 120, "10/01/2026", true, alpha, analyses, "1000.00", "1200.00");
		EOPrestation p121 = prestation(ec, 121, "01/03/2026", true, beta, formations, "500.00", "600.00");
		EOPrestation p122 = prestation(ec, 122, "01/06/2026", true, gamma, analyses, "250.00", "300.00");

		// Pairs every invoice shares. creer sets them first and facture's own pairs follow, so a
		// key given in both ends with the later value.
		Object[] commun = { "exercice", exercice, "utilisateur", utilisateur, "typeCreditRec", typeCredit };
		facture(ec, commun, "facNumero", 1001, "facDate", date("15/01/2026"), "fournisseur", alpha, "prestation", p120,
				"organ", administration, "recNumero", 501, "titNumero", 701, "borNumero", 31,
				"facHtSaisie", new BigDecimal("1000.00"), "facTtcSaisie", new BigDecimal("1200.00"));
		facture(ec, commun, "facNumero", 1002, "facDate", date("20/03/2026"), "fournisseur", beta, "prestation", p121,
				"organ", laboratoire, "recNumero", 502, "titNumero", 702, "borNumero", 32,
				"facHtSaisie", new BigDecimal("500.00"), "facTtcSaisie", new BigDecimal("600.00"));
		facture(ec, commun, "facNumero", 1003, "facDate", date("10/06/2026"), "fournisseur", gamma, "prestation", p122,
				"organ", administration, "recNumero", 503, "titNumero", 703, "borNumero", 33,
				"facHtSaisie", new BigDecimal("250.00"), "facTtcSaisie", new BigDecimal("300.00"));

		// Payment dates count back from the moment of loading (0, 3 and 10 days earlier), so they
		// stay recent whenever the client starts.
		NSTimestamp maintenant = new NSTimestamp();
		creer(ec, new EOPaiementWeb(), "paiwReference", "WEB-0001", "paiwDate", maintenant, "paiwMontant", new BigDecimal("1200.00"),
				"paiwEmail", "compta@alpha.fr", "prestation", p120);
		creer(ec, new EOPaiementWeb(), "paiwReference", "WEB-0002", "paiwDate", new NSTimestamp(maintenant.getTime() - 3 * JOUR),
				"paiwMontant", new BigDecimal("600.00"), "paiwEmail", "achats@beta.fr", "prestation", p121);
		creer(ec, new EOPaiementWeb(), "paiwReference", "WEB-0003", "paiwDate", new NSTimestamp(maintenant.getTime() - 10 * JOUR),
				"paiwMontant", new BigDecimal("12.50"), "paiwEmail", "contact@gamma.fr", "prestation", p122);
	}

	private static EOPrestation prestation(EOEditingContext ec, int numero, String date, boolean cloturee, VFournisseur client,
			EOCatalogue catalogue, String ht, String ttc) {
		// A closed prestation takes its own date as closing date; cloturee false stores null as
		// closing date. Amounts are parsed from text, so "100.00" keeps its two decimals in the
		// BigDecimal.
		return creer(ec, new EOPrestation(), "prestNumero", numero, "prestDate", date(date), "prestDateCloture",
				cloturee ? date(date) : null, "client", client, "catalogue", catalogue, "prestTotalHt", new BigDecimal(ht),
				"prestTotalTtc", new BigDecimal(ttc));
	}

	private static void facture(EOEditingContext ec, Object[] commun, Object... clesValeurs) {
		// The common pairs are set through creer, then this invoice's own pairs through valeurs.
		valeurs(creer(ec, new EOFacture(), commun), clesValeurs);
	}

	private static NSTimestamp date(String texte) {
		// Text that does not fit the format gives null, which is then stored as the date.
		return ApplicationClient.formatStringToDate(texte, CalendarCocktail.FORMAT_DATE);
	}

	/**
	 * Inserts the object, with its values given as key, value, key, value...
	 */
	private static <T extends EOGenericRecord> T creer(EOEditingContext ec, T object, Object... clesValeurs) {
		// The object is inserted first, then filled, and the same object is returned so callers
		// can keep it or chain on it.
		ec.insertObject(object);
		return valeurs(object, clesValeurs);
	}

	private static <T extends EOGenericRecord> T valeurs(T object, Object... clesValeurs) {
		// The index steps by two: entry i is the key and entry i + 1 its value. An odd count
		// throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
		// ClassCastException.
		for (int i = 0; i < clesValeurs.length; i += 2) {
			object.takeStoredValueForKey(clesValeurs[i + 1], (String) clesValeurs[i]);
		}
		return object;
	}
}
