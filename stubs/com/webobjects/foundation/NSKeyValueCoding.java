// Stand-in for WebObjects (not served by any registry): the key-value coding that NSArray sums through.
package com.webobjects.foundation;

public interface NSKeyValueCoding {

	Object valueForKey(String key);

	void takeValueForKey(Object value, String key);
}
