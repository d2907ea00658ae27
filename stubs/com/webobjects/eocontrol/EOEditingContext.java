// Stand-in for WebObjects (not served by any registry): the objects inserted here are the whole
// database of this stand-in.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public class EOEditingContext {

	private final NSMutableArray<Object> objects = new NSMutableArray<Object>();

	public void insertObject(Object object) {
		objects.addObject(object);
	}

	/**
	 * Removes at once; WebObjects only marks it deleted until saveChanges.
	 */
	public void deleteObject(Object object) {
		objects.removeObject(object);
	}

	/** The objects held of that class, in the order they were inserted. */
	public <T> NSArray<T> objectsOfClass(Class<T> classe) {
		NSMutableArray<T> resultat = new NSMutableArray<T>();
		for (Object object : objects) {
			if (classe.isInstance(object)) {
				resultat.addObject(classe.cast(object));
			}
		}
		return resultat;
	}
}
