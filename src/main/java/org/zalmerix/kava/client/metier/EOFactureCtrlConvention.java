package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

import java.math.BigDecimal;

/**
 * A control line of an invoice: the share of its amounts that goes to a convention.
 */
public class EOFactureCtrlConvention extends EOGenericRecord {

	public EOConvention convention() {
		return (EOConvention) storedValueForKey("convention");
	}

	public void setConventionRelationship(EOConvention value) {
		takeStoredValueForKey(value, "convention");
	}

	public void setExerciceRelationship(EOExercice value) {
		takeStoredValueForKey(value, "exercice");
	}

	/**
	 * Stores the value as given; splitting the invoice amounts among lines is up to the caller,
	 * the HT here and the TTC next.
	 */
	public void setFconHtSaisie(BigDecimal value) {
		takeStoredValueForKey(value, "fconHtSaisie");
	}

	public void setFconTtcSaisie(BigDecimal value) {
		takeStoredValueForKey(value, "fconTtcSaisie");
	}
}
