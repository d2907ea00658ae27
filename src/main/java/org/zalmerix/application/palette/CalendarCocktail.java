package org.zalmerix.application.palette;

import com.webobjects.foundation.NSTimestamp;

import java.awt.Component;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class CalendarCocktail {

	/**
	 * Written in NSTimestampFormatter's percent notation, not SimpleDateFormat's. The spinner
	 * below uses dd/MM/yyyy for the same day, month, year layout.
	 */
	public static final String FORMAT_DATE = "%d/%m/%Y";

	/**
	 * The small date picker, opened on the given day (today when null): the day chosen goes to
	 * the consumer, and nothing when cancelled.
	 */
	public static void choisirDate(Component parent, NSTimestamp date, Consumer<NSTimestamp> choix) {
		// No lower or upper bound; the arrows step one day.
		JSpinner jour = new JSpinner(new SpinnerDateModel(date == null ? new NSTimestamp() : date, null, null, Calendar.DAY_OF_MONTH));
		jour.setEditor(new JSpinner.DateEditor(jour, "dd/MM/yyyy"));
		if (JOptionPane.showConfirmDialog(parent, jour, "Date", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			try {
				// Commits typed text even when the user did not press Enter before OK.
				jour.commitEdit();
			} catch (ParseException e) {
				// Text that is not a date leaves the day shown before.
			}
			choix.accept(new NSTimestamp(((Date) jour.getValue()).getTime()));
		}
	}
}
