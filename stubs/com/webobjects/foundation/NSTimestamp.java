// Stand-in for WebObjects (not served by any registry): a point in time.
package com.webobjects.foundation;

import java.sql.Timestamp;

public class NSTimestamp extends Timestamp {

	/** Now. */
	public NSTimestamp() {
		this(System.currentTimeMillis());
	}

	public NSTimestamp(long millis) {
		super(millis);
	}
}
