package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

import java.math.BigDecimal;

/**
 * A control line of an invoice: the share of its amounts that goes to an account.
 */
public class EOFactureCtrlPlanco extends EOGenericRecord {

	public EOPlanComptable planComptable() {
		return (EOPlanComptable) storedValueForKey("planComptable");
	}

	public void setPlanComptableRelationship(EOPlanComptable value) {
		takeStoredValueForKey(value, "planComptable");
	}

	public void setExerciceRelationship(EOExercice value) {
		takeStoredValueForKey(value, "exercice");
	}

	/**
	 * Stores the value as given; splitting the invoice amounts among lines is up to the caller,
	 * the HT here and the TTC next.
	 */
	public void setFpcoHtSaisie(BigDecimal value) {
		takeStoredValueForKey(value, "fpcoHtSaisie");
	}

	public void setFpcoTtcSaisie(BigDecimal value) {
		takeStoredValueForKey(value, "fpcoTtcSaisie");
	}
}
