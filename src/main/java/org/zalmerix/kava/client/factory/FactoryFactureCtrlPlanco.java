/*
 * Builds an account control line and inserts it into the editing context given, then returns that
 * object.
 */
package org.zalmerix.kava.client.factory;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.kava.client.metier.EOFactureCtrlPlanco;

public class FactoryFactureCtrlPlanco {

	public static EOFactureCtrlPlanco newObject(EOEditingContext ec) {
		EOFactureCtrlPlanco object = new EOFactureCtrlPlanco();
		ec.insertObject(object);
		return object;
	}
}
