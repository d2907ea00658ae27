/*
 * Record that reads its pcoNum and pcoLibelle strings from stored values, with no setters.
 */
package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

public class EOPlanComptable extends EOGenericRecord {

	public String pcoNum() {
		return (String) storedValueForKey("pcoNum");
	}

	public String pcoLibelle() {
		return (String) storedValueForKey("pcoLibelle");
	}
}
