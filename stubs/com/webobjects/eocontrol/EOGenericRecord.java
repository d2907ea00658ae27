// Stand-in for WebObjects (not served by any registry): an enterprise object whose values are
// kept by key.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;

import java.util.HashMap;
import java.util.Map;

public class EOGenericRecord implements NSKeyValueCoding {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public Object storedValueForKey(String key) {
		return values.get(key);
	}

	public void takeStoredValueForKey(Object value, String key) {
		values.put(key, value);
	}

	public Object valueForKey(String key) {
		return storedValueForKey(key);
	}

	public void takeValueForKey(Object value, String key) {
		takeStoredValueForKey(value, key);
	}

	/** Follows "a.b.c" from object to object; null as soon as a step is missing. */
	public Object valueForKeyPath(String keyPath) {
		int point = keyPath.indexOf('.');
		if (point < 0) {
			return valueForKey(keyPath);
		}
		Object suivant = valueForKey(keyPath.substring(0, point));
		// Casts each step to EOGenericRecord; WebObjects also follows other objects, such as
		// arrays.
		return suivant == null ? null : ((EOGenericRecord) suivant).valueForKeyPath(keyPath.substring(point + 1));
	}

	public void takeValueForKeyPath(Object value, String keyPath) {
		int point = keyPath.lastIndexOf('.');
		if (point < 0) {
			takeValueForKey(value, keyPath);
		} else {
			((EOGenericRecord) valueForKeyPath(keyPath.substring(0, point))).takeValueForKey(value, keyPath.substring(point + 1));
		}
	}
}
