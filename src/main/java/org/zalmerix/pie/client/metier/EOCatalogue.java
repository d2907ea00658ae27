/*
 * Catalogue record whose catLibelle string labels it in the catalogue filter combo.
 */
package org.zalmerix.pie.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

public class EOCatalogue extends EOGenericRecord {

	public String catLibelle() {
		return (String) storedValueForKey("catLibelle");
	}
}
