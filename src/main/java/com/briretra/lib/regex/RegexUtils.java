/*
 * Extracts data from HTML and URLs with regular expressions: it builds keyword-anchored table-cell
 * patterns, picks the first usable image URL out of HTML, and pulls host parts out of links. The
 * three fixed patterns are compiled on first use into a shared cache and reused by every lookup.
 * Image extraction runs the img-tag pattern, then vets each hit by its height attribute and by
 * host parts from the anchored URL pattern.
 */
package com.briretra.lib.regex;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to check for URLs/RegEx parsing
 *
 */
public class RegexUtils {
	/**
	 * Lazy match over any characters, newlines included, because [\s\S] needs no DOTALL flag.
	 */
	public static final String AnyChar = "[\\s\\S]*?";

	public enum Type {
		td, span, td_sig, tag_span, td_font
	};

	static String regexPatterns[] = {
			// Patterns 0
			"(?:[a-zA-Z]+://|//)?(?:[-\\w]+\\.)*([-\\w]+)(?:\\.\\w+)",
			// Patterns 1
			"^(https?://|//)?((?:[-\\w]+\\.)*([-\\w]+)(?:\\.\\w+)(?::[0-9]+)?)(?:/)?",
			// Patterns 2
			"<img[^>]*? src=[\"']([^\"']+)?[\"'](?:[^>]*?height=[\"']([^\"']+)?[\"'])?.*?>" };
	

	static Pattern[] compiledPatterns = new Pattern[3];

	static final String[] adNetworks = { "pheedo", "feedburner", "doubleclick", "invitemedia", "adsrvr" };

	static final String[] blockedHosts = { "a.fsdn.com", "6.mshcdn.com", "mshcdn.com", "api.tweetmeme.com",
			"www.gstatic.com", "pinterest.com" };

	/**
	 * Each keyword adds one capture group, so keyword i's cell text is group i+1, and the keywords
	 * must appear in order. addPrefixPattern needs a %s for the keyword, and its brackets and
	 * parentheses are escaped too, so it cannot add groups. Returns null after logging if
	 * compiling fails.
	 */
	public static Pattern BuildRegEx(String keywords[], String addPrefixPattern) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < keywords.length; i++) {
			String word = keywords[i];
			if (addPrefixPattern != null)
				word = String.format(addPrefixPattern, word);
			sb.append(RegexUtils.BuildRegex(RegexUtils.Type.td_font, "", word, 1));
			if (i < keywords.length - 1)
				sb.append(RegexUtils.AnyChar);
		}

		Pattern p = null;
		try {
			p = Pattern.compile(sb.toString());
		} catch (Exception ex) {
			Log.e("BuildRegEx", ex.getLocalizedMessage());
		}
		return p;
	}

	/**
	 * Only (, ), [ and ] in title are escaped, so characters such as . or + still act as regex
	 * syntax. subType is read only by tag_span, as the tag name for both the open and close tags.
	 */
	public static String BuildRegex(Type type, String subType, String title, int groups) {
		title = title.replace("(", "\\(").replace(")", "\\)").replace("[", "\\[").replace("]", "\\]");
		String regex = "";

		if (type == Type.td) {
			regex = String.format("%s%s<td.*?>(.+?)</td>", title, AnyChar);
		} else if (type == Type.span) {
			regex = String.format("%s%s<span.+?>(.+?)</span>", title, AnyChar);
		} else if (type == Type.td_sig) {
			regex = String.format("%s%s<td.+?%s.+?>(.+?)</td>%s", title, AnyChar, "class=\"sig_", AnyChar);
		} else if (type == Type.tag_span) {
			regex = String.format("%s%s<%s.*?>(?:<span.*?>)?(.+?)(?:</span>)?</%s>", title, AnyChar, subType, subType);
		} else if (type == Type.td_font) {
			regex = String.format("%s%s<td.*?>(?:<.+?>)?(.+?)(?:</.+>)?</td>", title, AnyChar);
		}

		return regex;
	}

	/**
	 * Returns null for an empty src. It also returns null for a height below 9, which includes
	 * non-numeric heights such as "100%" because they parse to 0. A src the anchored pattern
	 * cannot match, e.g. "/img/a.png", also gives null.
	 */
	static String extractImageUrl(Matcher m) {
		String rc = null;

		String imgSrc = m.group(1);
		if (imgSrc == null || imgSrc.length() == 0)
			return rc;

		if (m.groupCount() >= 2) {
			String imgHeight = m.group(2);
			if (imgHeight != null && imgHeight.length() > 0) {
				int height = RegexUtils.parseImageSize(imgHeight);
				if (height < 9) {
					Log.d("RssItem", "Ignore: img h = " + imgHeight + " " + imgSrc);
					return rc;
				}
			}
		}

		String[] tlds = RegexUtils.getTld4ImgLink(imgSrc);
		if (tlds == null || tlds.length < 3)
			return rc;

		// tlds holds the scheme, the host and the label before the last dot.
		for (String network : adNetworks) {
			// Ad networks are compared with the label only, so any subdomain is caught; blocked
			// hosts below must equal the whole host, so a subdomain of a listed host passes.
			if (tlds[2].equalsIgnoreCase(network))
				return rc;
		}

		for (String blockedHost : blockedHosts) {
			if (tlds[1].equalsIgnoreCase(blockedHost))
				return rc;
		}

		if (imgSrc.indexOf("//") == 0)
			rc = String.format("http:%s", imgSrc);
		else
			rc = imgSrc;

		try {
			rc = rc.replace(" ", "%20");
		} catch (Exception ex) {
			Log.e(RegexUtils.class.getName(), ex.getLocalizedMessage());
		}

		return rc;
	}

	static Pattern getCompiledPattern(int i) {
		if (compiledPatterns[i] == null)
			compiledPatterns[i] = Pattern.compile(regexPatterns[i], Pattern.CASE_INSENSITIVE);

		return compiledPatterns[i];
	}

	/**
	 * Parse HTML to extract image url
	 * 
	 * @return image url if found else null
	 */
	public static String getImageUrlFromHtml(String s) {
		String rc = null;
		if (s == null)
			return rc;

		Pattern p = getImageUrlsFromHtmlPattern();
		Matcher m = p.matcher(s);
		// Keeps scanning past filtered images, so an earlier rejected img does not hide a later
		// usable one.
		while (m.find()) {
			String imgUrl = extractImageUrl(m);
			if (imgUrl != null && imgUrl.length() > 0) {
				rc = imgUrl;
				break;
			}
		}
		return rc;
	}

	public static Pattern getImageUrlsFromHtmlPattern() {
		return getCompiledPattern(2);
	}

	public static String getTld(String s) {
		return regexHelper(s, 0, 1);
	}

	public static String[] getTld4ImgLink(String s) {
		return regexHelper_getMatches(s, 1);
	}

	/**
	 * Gives 0 for null, empty or non-numeric input such as "10px", since Integer.parseInt throws
	 * NumberFormatException for all of them.
	 */
	public static int parseImageSize(String s) {
		int rc = 0;
		try {
			rc = Integer.parseInt(s);
		} catch (NumberFormatException ex) {
			Log.e("RssItem", "NumberFormatException: " + s);
		}
		return rc;
	}

	/**
	 * Uses only the first match. Returns null when nothing matches, when patternGroup exceeds the
	 * pattern's groups, or when that group did not take part.
	 */
	public static String regexHelper(String s, int patternIndex, int patternGroup) {
		String rc = null;
		if (s == null)
			return rc;

		Pattern p = getCompiledPattern(patternIndex);
		Matcher m = p.matcher(s);
		if (m.find()) {
			if (m.groupCount() >= patternGroup)
				rc = m.group(patternGroup);
		}

		return rc;
	}

	/**
	 * Returns null unless the pattern has at least two groups. Slot i-1 holds group i, and a slot
	 * is null where an optional group did not match, e.g. the scheme of "cdn.example.com/a.png".
	 */
	public static String[] regexHelper_getMatches(String s, int patternIndex) {
		String[] rc = null;
		if (s == null)
			return rc;

		Pattern p = getCompiledPattern(patternIndex);
		Matcher m = p.matcher(s);
		if (m.find()) {
			if (m.groupCount() > 1) {
				rc = new String[m.groupCount()];
				for (int i = 1; i <= m.groupCount(); i++) {
					rc[i - 1] = m.group(i);
				}
			}
		}

		return rc;
	}
}
