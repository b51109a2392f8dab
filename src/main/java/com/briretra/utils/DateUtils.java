package com.briretra.utils;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of feeds and deals: RSS (RFC 822) and ISO 8601 (Atom) text in, a short local text out.
 */
public class DateUtils {

	private static final String[] PATTERNS = {
			"EEE, d MMM yyyy HH:mm:ss zzz",
			"EEE, d MMM yyyy HH:mm:ss Z",
			"d MMM yyyy HH:mm:ss zzz",
			"EEE, d MMM yyyy HH:mm zzz",
			"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
			"yyyy-MM-dd'T'HH:mm:ssXXX",
			"yyyy-MM-dd'T'HH:mmXXX",
			"yyyy-MM-dd"
	};

	public static String formatDate(Date date) {
		if (date == null)
			return null;
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
	}

	/**
	 * Tries each pattern in turn; the whole text must match one of them.
	 */
	public static Date parseDate(String text) {
		if (text == null)
			return null;
		text = text.trim();
		for (String pattern : PATTERNS) {
			SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.US);
			df.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date date = df.parse(text, pos);
			if (date != null && pos.getIndex() == text.length())
				return date;
		}
		return null;
	}
}
