// Stand-in for WebObjects (not served by any registry): the rows and the selection behind a table.
package com.webobjects.eointerface;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public class EODisplayGroup {

	private NSArray<?> objects = new NSArray<Object>();
	private int selection = -1;

	/** Keeps a copy: the rows and the selection do not follow later changes of the array given. */
	public void setObjectArray(NSArray<?> array) {
		NSMutableArray<Object> copie = new NSMutableArray<Object>();
		for (Object object : array == null ? new NSArray<Object>() : array) {
			copie.addObject(object);
		}
		objects = copie;
		selection = -1;
	}

	public NSArray<?> displayedObjects() {
		return objects;
	}

	public void setSelectionIndex(int index) {
		selection = index;
	}

	public Object selectedObject() {
		return selection >= 0 && selection < objects.count() ? objects.objectAtIndex(selection) : null;
	}
}
