package org.zalmerix.fwkcktlwebapp.common.util;

import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSTimestampFormatter;

import java.text.ParseException;

public class DateCtrl {

	/**
	 * Reads the text with the "%d/%m/%Y" style pattern; throws when it does not parse.
	 */
	public static NSTimestamp stringToDate(String texte, String format) throws ParseException {
		// The cast relies on the formatter returning an NSTimestamp for a date pattern.
		return (NSTimestamp) new NSTimestampFormatter(format).parseObject(texte);
	}
}
