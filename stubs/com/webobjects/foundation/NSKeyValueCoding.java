// Stand-in for WebObjects (not served by any registry): the key-value coding that NSArray sums through.
package com.webobjects.foundation;

public interface NSKeyValueCoding {

	/**
	 * WebObjects' interface also declares takeValueForKey.
	 */
	Object valueForKey(String key);
}
