package org.zalmerix.application.palette;

import com.webobjects.foundation.NSTimestamp;

import java.awt.Component;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class CalendarCocktail {

	public static final String FORMAT_DATE = "%d/%m/%Y";

	/**
	 * The small date picker, opened on the given day (today when null): the day chosen, or null
	 * when cancelled.
	 */
	public static NSTimestamp choisirDate(Component parent, NSTimestamp date) {
		JSpinner jour = new JSpinner(new SpinnerDateModel(date == null ? new NSTimestamp() : date, null, null, Calendar.DAY_OF_MONTH));
		jour.setEditor(new JSpinner.DateEditor(jour, "dd/MM/yyyy"));
		if (JOptionPane.showConfirmDialog(parent, jour, "Date", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
			return null;
		}
		return new NSTimestamp(((Date) jour.getValue()).getTime());
	}
}
