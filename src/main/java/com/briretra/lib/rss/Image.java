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
	public void SetValue(String value, String tagName2) {
		if (value.length() == 3)
			url = tagName2;
		else if (value.length() == 4)
			link = tagName2;
		else if (value.length() == 5) {
			if (value.equalsIgnoreCase("title"))
				title = tagName2;
			else if (value.equalsIgnoreCase("width"))
				width = RegexUtils.parseImageSize(tagName2);
		} else if (value.length() == 6) {
			if (value.equalsIgnoreCase("height"))
				height = RegexUtils.parseImageSize(tagName2);
		}
	}
}
