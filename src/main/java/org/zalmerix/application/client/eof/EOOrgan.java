/*
 * Gives typed access to three string values of a stored record. Each getter reads its value with
 * storedValueForKey and casts it to String.
 */
package org.zalmerix.application.client.eof;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * A budget line.
 */
public class EOOrgan extends EOGenericRecord {

	public String orgUb() {
		return (String) storedValueForKey("orgUb");
	}

	public String orgCr() {
		return (String) storedValueForKey("orgCr");
	}

	public String orgSouscr() {
		return (String) storedValueForKey("orgSouscr");
	}
}
