/*
 * Read-only accessors over the stored values of a web payment: its reference, date, amount, email
 * and the prestation it pays.
 */
package org.zalmerix.pie.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

/**
 * A payment made on the web for a prestation.
 */
public class EOPaiementWeb extends EOGenericRecord {

	public String paiwReference() {
		return (String) storedValueForKey("paiwReference");
	}

	public NSTimestamp paiwDate() {
		return (NSTimestamp) storedValueForKey("paiwDate");
	}

	/**
	 * The payment filter turns this into a double before comparing it with the minimum and maximum
	 * given.
	 */
	public BigDecimal paiwMontant() {
		return (BigDecimal) storedValueForKey("paiwMontant");
	}

	public String paiwEmail() {
		return (String) storedValueForKey("paiwEmail");
	}

	public EOPrestation prestation() {
		return (EOPrestation) storedValueForKey("prestation");
	}
}
