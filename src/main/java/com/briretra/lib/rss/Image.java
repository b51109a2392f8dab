/*
 * Holds a feed image's url, title, link and size, set by element name through SetValue, with width
 * and height parsed as integers.
 */
package com.briretra.lib.rss;

import com.briretra.lib.regex.RegexUtils;

public class Image extends ItemBase {
	private String url;
	private String title;
	private String link;
	private int height;
	private int width;

	public int getHeight() {
		return height;
	}

	public String getLink() {
		return link;
	}

	public String getTitle() {
		return title;
	}

	public String getURL() {
		return url;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public void SetValue(String name, String value) {
		// Dispatches on name length first: any 3-letter name sets url and any 4-letter name sets
		// link, while 5- and 6-letter names are checked exactly. A non-numeric size becomes 0.
		if (name.length() == 3)
			url = value;
		else if (name.length() == 4)
			link = value;
		else if (name.length() == 5) {
			if (name.equalsIgnoreCase("title"))
				title = value;
			else if (name.equalsIgnoreCase("width"))
				width = RegexUtils.parseImageSize(value);
		} else if (name.length() == 6) {
			if (name.equalsIgnoreCase("height"))
				height = RegexUtils.parseImageSize(value);
		}
	}
}
