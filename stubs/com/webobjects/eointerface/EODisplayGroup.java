// Stand-in for WebObjects (not served by any registry): the rows and the selection behind a table.
package com.webobjects.eointerface;

import com.webobjects.foundation.NSArray;

public class EODisplayGroup {

	private NSArray<?> objects = new NSArray<Object>();
	private int selection = -1;

	public void setObjectArray(NSArray<?> array) {
		objects = array == null ? new NSArray<Object>() : array;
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
