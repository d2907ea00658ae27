// Stand-in for WebObjects (not served by any registry): an NSArray that can change.
package com.webobjects.foundation;

public class NSMutableArray<E> extends NSArray<E> {

	/**
	 * Accepts null, which WebObjects' addObject refuses.
	 */
	public void addObject(E object) {
		objects.add(object);
	}

	public void removeObject(Object object) {
		objects.remove(object);
	}
}
