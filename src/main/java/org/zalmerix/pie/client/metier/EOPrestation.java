/*
 * Prestation record with getters and setters over its stored values. The setters let the
 * cumulative merge build a new prestation and link the merged ones to it. The closing date and the
 * prestationCumulative link are the values the searches test to tell closed prestations from
 * merged ones.
 */
package org.zalmerix.pie.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.application.client.eof.VFournisseur;

/**
 * A prestation: closed once it has a closing date, merged once it has a cumulative prestation.
 */
public class EOPrestation extends EOGenericRecord {

	/**
	 * The merge takes the highest of these numbers and adds one, so with existing numbers 3 and 7
	 * the new prestation gets 8.
	 */
	public Integer prestNumero() {
		return (Integer) storedValueForKey("prestNumero");
	}

	public void setPrestNumero(Integer value) {
		takeStoredValueForKey(value, "prestNumero");
	}

	public NSTimestamp prestDate() {
		return (NSTimestamp) storedValueForKey("prestDate");
	}

	public void setPrestDate(NSTimestamp value) {
		takeStoredValueForKey(value, "prestDate");
	}

	public NSTimestamp prestDateCloture() {
		return (NSTimestamp) storedValueForKey("prestDateCloture");
	}

	public BigDecimal prestTotalHt() {
		return (BigDecimal) storedValueForKey("prestTotalHt");
	}

	public void setPrestTotalHt(BigDecimal value) {
		takeStoredValueForKey(value, "prestTotalHt");
	}

	public BigDecimal prestTotalTtc() {
		return (BigDecimal) storedValueForKey("prestTotalTtc");
	}

	public void setPrestTotalTtc(BigDecimal value) {
		takeStoredValueForKey(value, "prestTotalTtc");
	}

	public VFournisseur client() {
		return (VFournisseur) storedValueForKey("client");
	}

	public void setClientRelationship(VFournisseur value) {
		takeStoredValueForKey(value, "client");
	}

	public EOCatalogue catalogue() {
		return (EOCatalogue) storedValueForKey("catalogue");
	}

	/**
	 * Null until the prestation is merged; once it is set, the cumulative search no longer lists
	 * this prestation.
	 */
	public EOPrestation prestationCumulative() {
		return (EOPrestation) storedValueForKey("prestationCumulative");
	}

	public void setPrestationCumulativeRelationship(EOPrestation value) {
		takeStoredValueForKey(value, "prestationCumulative");
	}
}
