/*
 * Builds a convention control line and inserts it into the editing context given, then returns
 * that inserted object.
 */
package org.zalmerix.kava.client.factory;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.kava.client.metier.EOFactureCtrlConvention;

public class FactoryFactureCtrlConvention {

	public static EOFactureCtrlConvention newObject(EOEditingContext ec) {
		EOFactureCtrlConvention object = new EOFactureCtrlConvention();
		ec.insertObject(object);
		return object;
	}
}
