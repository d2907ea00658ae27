/*
 * Record of a convention that reads its conReferenceExterne string from stored values.
 */
package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

public class EOConvention extends EOGenericRecord {

	public String conReferenceExterne() {
		return (String) storedValueForKey("conReferenceExterne");
	}
}
