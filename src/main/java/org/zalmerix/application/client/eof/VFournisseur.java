/*
 * Typed access to two string values of a stored record, each read with storedValueForKey and cast.
 */
package org.zalmerix.application.client.eof;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * A client.
 */
public class VFournisseur extends EOGenericRecord {

	public String fouCode() {
		return (String) storedValueForKey("fouCode");
	}

	public String adrNom() {
		return (String) storedValueForKey("adrNom");
	}
}
