/*
 * Formats epoch-millisecond values and durations as display strings, some with Portuguese words,
 * and checks whether an instant falls on today's date. Each method stands alone; the date-string
 * helpers all delegate to toPattern, and the SimpleDateFormat and Joda-Time calls use the JVM's
 * default time zone.
 */
package com.obroro.todohotelcommons.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public final class JTimeUtils {

	private static final String MIN = "min";
	private static final String HOUR = "h ";
	private static final String SECOND = "s";

	public static final String DATE_PATTERN = "dd/MM/yyyy";
	private static final String DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm:ss";
	private static final String DATE_TIME_SHORT_PATTERN = "dd/MM/yyyy HH:mm";
	public static final String DATE_PATTERN_GUEST_CENTER = "yyyy-MM-dd";

	private JTimeUtils() {

	}

	/**
	 * Convert millisecond to time format like: 09h 42min
	 */
	public static String convertTimeToHHmm(long time) {

		if (time > 0) {
			// The value is formatted as a clock time in the default zone, so with a UTC zone
			// 3,600,000 ms gives "01h 00min", and any whole days are dropped.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			String newformat = sdf.format(new Date(time));
			String[] parts = newformat.split(":");
			parts[0] += HOUR;
			parts[1] += MIN;
			return parts[0] + parts[1];
		} else {
			return "--:--";
		}
	}

	/**
	 * Convert millisecond to a normal language like: 07 minutos, 09 horas e 42 minutos,
	 * 07 dias, 23 horas e 42 minutos.
	 */
	public static String convertNoDateMilliToNormalLanguage(long time) {
		String minutesWord = "minutos";
		String hoursWord = "horas";
		String daysWord = "dias";

		String result;
		// For example, 90,000,000 ms gives minutes 1500 % 60 = 0, hours 25 % 24 = 1 and days 1,
		// which yields "01 dia, 01 hora e 00 minutos".
		long minutes = ((time / (1000 * 60)) % 60);
		long hours = ((time / (1000 * 60 * 60)) % 24);
		long days = ((time / (1000 * 60 * 60)) / 24);

		// The singular word is used only for exactly 1; a count of zero keeps the plural.
		if (minutes == 1) {
			minutesWord = "minuto";
		}
		if (hours == 1) {
			hoursWord = "hora";
		}
		if (days == 1) {
			daysWord = "dia";
		}
		if (days >= 1) {
			result = String.format("%02d " + daysWord + ", %02d " + hoursWord + " e %02d " + minutesWord, days, hours, minutes);
		} else if (hours >= 1) {
			result = String.format("%02d " + hoursWord + " e %02d " + minutesWord, hours, minutes);
		} else {
			result = String.format("%02d " + minutesWord, minutes);
		}
        return result;
    }

	/**
	 * Convert millisecond to time format HH:MM:SS
	 */
	public static String convertTimeToHHMMss(long time) {
		if (time > 0) {
			// Hours are not reduced modulo 24, so 90,061,000 ms gives "25:01:01".
			return String.format("%02d:%02d:%02d",
					TimeUnit.MILLISECONDS.toHours(time),
					TimeUnit.MILLISECONDS.toMinutes(time)
							- TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
					TimeUnit.MILLISECONDS.toSeconds(time)
							- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
		} else {
			return "00:00:00";
		}
	}

	/**
	 * Convert millisecond to time format like: 07min 09s
	 */
	private static String convertMillimmss(Long millis) {
		// Hours are dropped; 3,725,000 ms is 62 minutes and 5 seconds, which gives "02min 05s".
		long minutes = ((millis / (1000 * 60)) % 60);
		long seconds = ((millis / 1000) % 60);
		return String.format("%02dmin %02ds", minutes, seconds);
	}

	public static String toDateString(Long date) {
		return toPattern(date, DATE_PATTERN);
	}

	public static String toDateTimeString(Long date) {
		return toPattern(date, DATE_TIME_PATTERN);
	}

	public static String toDateTimeShortString(Long date) {
		return toPattern(date, DATE_TIME_SHORT_PATTERN);
	}

	public static String toPattern(Long date, String pattern) {
		// Both null and 0 render as "-".
		if (date != null && date != 0) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(new Date(date));
		}
		return "-";
	}

	public static boolean isToday(long time) {
		DateTime checkoutDate = new LocalDate(time).toDateTimeAtStartOfDay();
		DateTime today = new LocalDate().toDateTime(LocalTime.now());

		// Both sides are cut to midnight in the default zone, so only the calendar date decides
		// the result.
		return today.withTimeAtStartOfDay().equals(checkoutDate.withTimeAtStartOfDay());
	}

}
