/*
 * Holds feed-level text fields, set by element name through SetValue, plus an item list that
 * FeedXmlHandler fills only when it collects the channel.
 */
package com.briretra.lib.rss;

import java.util.ArrayList;
import java.util.List;

public class Channel extends ItemBase {
	private String title;
	private String description;
	private String copyright;
	private String language;
	private String lastBuildDate;
	private String link;
	private List items = new ArrayList();

	@Override
	public void SetValue(String name, String value) {
		// Names match ignoring case and unknown names are dropped. A repeated name overwrites the
		// earlier value, so a nested title ending later replaces the channel title.
		if (name.equalsIgnoreCase("title"))
			title = value;
		else if (name.equalsIgnoreCase("description"))
			description = value;
		else if (name.equalsIgnoreCase("copyright"))
			copyright = value;
		else if (name.equalsIgnoreCase("link"))
			link = value;
		else if (name.equalsIgnoreCase("language"))
			language = value;
		else if (name.equalsIgnoreCase("lastBuildDate"))
			lastBuildDate = value;
	}

	public String getCopyright() {
		return copyright;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the live list, so adding to it changes the channel.
	 */
	public List getItems() {
		return items;
	}

	public String getLanguage() {
		return language;
	}

	public String getLastBuildDate() {
		return lastBuildDate;
	}

	public String getLink() {
		return link;
	}

	public String getTitle() {
		return title;
	}
}
