// Stand-in for WebObjects (not served by any registry): formats and parses NSTimestamps with a
// "%d/%m/%Y %H:%M:%S %Z" style pattern. Parsing is not lenient and takes the whole text.
package com.webobjects.foundation;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NSTimestampFormatter extends Format {

	private final SimpleDateFormat format;

	public NSTimestampFormatter(String pattern) {
		StringBuilder motif = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '%' && i + 1 < pattern.length()) {
				motif.append(champ(pattern.charAt(++i)));
			} else {
				motif.append(c);
			}
		}
		format = new SimpleDateFormat(motif.toString());
		format.setLenient(false);
	}

	private static String champ(char c) {
		switch (c) {
		case 'd': return "dd";
		case 'm': return "MM";
		case 'Y': return "yyyy";
		case 'H': return "HH";
		case 'M': return "mm";
		case 'S': return "ss";
		case 'Z': return "z";
		// Only these seven conversions are known here, and any other, %y or %% included, throws;
		// the WebObjects formatter accepts many more.
		default: throw new IllegalArgumentException("Champ de date inconnu : %" + c);
		}
	}

	public StringBuffer format(Object date, StringBuffer buffer, FieldPosition position) {
		return format.format((Date) date, buffer, position);
	}

	public Object parseObject(String text, ParsePosition position) {
		int debut = position.getIndex();
		Date date = format.parse(text, position);
		if (date == null || position.getIndex() != text.length()) {
			position.setErrorIndex(position.getIndex());
			position.setIndex(debut);
			return null;
		}
		return new NSTimestamp(date.getTime());
	}
}
