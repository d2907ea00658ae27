// Stand-in for WebObjects (not served by any registry): an ordered list of objects.
package com.webobjects.foundation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NSArray<E> implements Iterable<E> {

	private static final String SUM = "@sum.";

	protected final List<E> objects;

	public NSArray() {
		objects = new ArrayList<E>();
	}

	public int count() {
		return objects.size();
	}

	public E objectAtIndex(int index) {
		return objects.get(index);
	}

	public Iterator<E> iterator() {
		return objects.iterator();
	}

	/**
	 * Only the "@sum.key" operator: the BigDecimal sum of that key over the elements, a missing
	 * value counting as 0. An empty array sums to 0.
	 */
	public Object valueForKey(String key) {
		// Other keys throw here; WebObjects maps plain keys per element and has @count, @avg, @min
		// and @max.
		if (!key.startsWith(SUM)) {
			throw new IllegalArgumentException("Operateur non gere : " + key);
		}
		BigDecimal somme = BigDecimal.ZERO;
		for (E object : objects) {
			Object valeur = ((NSKeyValueCoding) object).valueForKey(key.substring(SUM.length()));
			if (valeur != null) {
				somme = somme.add(new BigDecimal(valeur.toString()));
			}
		}
		return somme;
	}
}
