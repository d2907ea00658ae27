/*
 * Invoice record that reads its date, amounts and related records straight from stored values and
 * keeps two to-many lists of control lines. Each list is created lazily by lignes on first access,
 * so the readers, add and remove methods never get null for either list. paiementWeb is the only
 * to-one relationship that has a setter here; the web-payment window uses it to record a payment
 * on an invoice.
 */
package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.application.client.eof.EOOrgan;
import org.zalmerix.pie.client.metier.EOPaiementWeb;
import org.zalmerix.pie.client.metier.EOPrestation;

public class EOFacture extends EOGenericRecord {

	public NSTimestamp facDate() {
		return (NSTimestamp) storedValueForKey("facDate");
	}

	public BigDecimal facHtSaisie() {
		return (BigDecimal) storedValueForKey("facHtSaisie");
	}

	public BigDecimal facTtcSaisie() {
		return (BigDecimal) storedValueForKey("facTtcSaisie");
	}

	public EOExercice exercice() {
		return (EOExercice) storedValueForKey("exercice");
	}

	public EOUtilisateur utilisateur() {
		return (EOUtilisateur) storedValueForKey("utilisateur");
	}

	public EOOrgan organ() {
		return (EOOrgan) storedValueForKey("organ");
	}

	public EOTypeCredit typeCreditRec() {
		return (EOTypeCredit) storedValueForKey("typeCreditRec");
	}

	public EOPrestation prestation() {
		return (EOPrestation) storedValueForKey("prestation");
	}

	public EOPaiementWeb paiementWeb() {
		return (EOPaiementWeb) storedValueForKey("paiementWeb");
	}

	public void setPaiementWebRelationship(EOPaiementWeb value) {
		takeStoredValueForKey(value, "paiementWeb");
	}

	/**
	 * Returns the live mutable list held under the key, empty until a line is added.
	 */
	public NSArray<EOFactureCtrlConvention> factureCtrlConventions() {
		return lignes("factureCtrlConventions");
	}

	public void addToFactureCtrlConventionsRelationship(EOFactureCtrlConvention object) {
		this.<EOFactureCtrlConvention>lignes("factureCtrlConventions").addObject(object);
	}

	public void removeFromFactureCtrlConventionsRelationship(EOFactureCtrlConvention object) {
		lignes("factureCtrlConventions").removeObject(object);
	}

	public NSArray<EOFactureCtrlPlanco> factureCtrlPlancos() {
		return lignes("factureCtrlPlancos");
	}

	public void addToFactureCtrlPlancosRelationship(EOFactureCtrlPlanco object) {
		this.<EOFactureCtrlPlanco>lignes("factureCtrlPlancos").addObject(object);
	}

	public void removeFromFactureCtrlPlancosRelationship(EOFactureCtrlPlanco object) {
		lignes("factureCtrlPlancos").removeObject(object);
	}

	/**
	 * The cast from the stored Object is unchecked; the caller's type argument or target decides
	 * T.
	 */
	@SuppressWarnings("unchecked")
	private <T> NSMutableArray<T> lignes(String key) {
		// A new record holds null under the key, so an empty mutable array is stored first;
		// readers then see an empty list and the add methods have a list to add to.
		if (storedValueForKey(key) == null) {
			takeStoredValueForKey(new NSMutableArray<T>(), key);
		}
		// Read back from the key after storing, so every call, first or later, hands out the value
		// held under the key, and add and remove change that value.
		return (NSMutableArray<T>) storedValueForKey(key);
	}
}
