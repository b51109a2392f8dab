/*
 * Feed item model filled by FeedXmlHandler through SetValue and SetTagAttributes and passed
 * between components as a Parcelable. The first getTitle call normalises the raw parsed text: it
 * decodes HTML in the title and trims it, trims the description, and parses the date text. Items
 * rebuilt from a Parcel or given a title through setTitleFromDb skip that step. The image URL and
 * the subtitle are derived on first request and cached.
 */
package com.briretra.lib.rss;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.briretra.lib.common.FeedItem;
import com.briretra.lib.regex.RegexUtils;
import com.briretra.utils.DateUtils;

import java.util.Date;

import org.xml.sax.Attributes;

public class RssItem extends ItemBase implements Parcelable, FeedItem {

	/**
	 * -1 marks an item not yet saved, which isSaved checks.
	 */
	public long m_UniqueId = -1;
	String title;
	public String m_Description;
	public String m_Link;
	public Date m_PubDate;
	String imageUrl;
	String subTitle;
	String pubDateText;
	public Date mAddDate;
	/**
	 * Static, so every item shares them; getLink rewrites only when both are set.
	 */
	public static String mTargetLinkFormat = null;
	public static String mTargetLinkTld = null;

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so any change must be made in
	 * both. A stored add time of 0 means no add date.
	 */
	RssItem(Parcel parcel) {
		parsed = true;
		m_UniqueId = parcel.readLong();
		title = parcel.readString();
		m_Link = parcel.readString();
		m_Description = parcel.readString();
		long date = parcel.readLong();
		m_PubDate = new Date(date);
		imageUrl = parcel.readString();
		subTitle = parcel.readString();
		pubDateText = parcel.readString();
		long timeAdd = parcel.readLong();
		if( timeAdd != 0 )
			mAddDate = new Date(timeAdd);
	}

	public RssItem() {
	}

	/**
	 * Set once getTitle has normalised the fields. getPubDate does not trigger it, so a freshly
	 * parsed item's m_PubDate stays null until getTitle runs.
	 */
	boolean parsed = false;

	public String getDescription() {
		if (isEmptyDesc())
			return "Preview is not available. Please use Full view.";
		return m_Description;
	}

	@Override
	public String getImageURL() {
		// A src already set from an img start tag or a Parcel is returned without filtering. With
		// no description nothing is cached, and the scan is retried on the next call.
		if (imageUrl == null && m_Description != null) {
			imageUrl = RegexUtils.getImageUrlFromHtml(m_Description);
			if (imageUrl == null)
				imageUrl = "";
		}

		// an empty string marks "no image found" so the lookup is not repeated
		if (imageUrl != null && imageUrl.length() == 0)
			return null;

		return imageUrl;
	}
	
	public String getLink() {
		// Matches when the link's label contains mTargetLinkTld as a substring, e.g. label
		// "example" with "examp". The whole link then fills the format's %s.
		if( m_Link != null && mTargetLinkFormat != null && mTargetLinkTld != null ) {
			String tld = RegexUtils.getTld( m_Link );
			if( tld != null && tld.contains(mTargetLinkTld)) {
				return String.format(mTargetLinkFormat, m_Link);
			}
		}
		return m_Link;
	}

	@Override
	public Date getPubDate() {
		return m_PubDate;
	}

	public String getPubDate4DetailView() {
		StringBuilder sb;
		if( m_PubDate != null ) {
			sb = new StringBuilder(DateUtils.formatDate(m_PubDate));
		} else {
			sb = new StringBuilder();
		}
		
		// Only items with an add date get the raw date text in parentheses and an HTML line break
		// before the saved date.
		if( mAddDate != null ) {
			if( pubDateText != null ) {
				sb.append(" (");
				sb.append(pubDateText);
				sb.append(")");
			}
			sb.append("<br>\n");
			sb.append("Saved: ");
			sb.append(DateUtils.formatDate(mAddDate));
		}
		return sb.toString();
	}

	public long getPubDateLong4Save() {
		// Falls back to the current time, so an item rebuilt from a Parcel always has a non-null
		// pub date.
		return m_PubDate != null ? m_PubDate.getTime() : System.currentTimeMillis();
	}

	@Override
	public String getSubTitle() {
		// Built once and cached, including across a Parcel. With no link it stays null. The site
		// part is the label before the last dot, or empty when none matches.
		if (subTitle == null && m_Link != null) {
			String tld = RegexUtils.getTld(m_Link);
			if (tld == null)
				tld = "";
			if( mAddDate != null )
				subTitle = String.format("%s - saved: %s - %s",
						DateUtils.formatDate(getPubDate()),
						DateUtils.formatDate(mAddDate),
						tld);
			else
				subTitle = String.format("%s - %s",
						DateUtils.formatDate(getPubDate()),
						tld);
		}
		return subTitle;
	}

	@Override
	public String getSubTitle2() {
		return null;
	}

	@Override
	public String getTitle() {
		if (!parsed) {
			if (title != null) {
				title = Html.fromHtml(title).toString();
				title = title.trim();
			}
			
			if( m_Description != null) {
				m_Description = m_Description.trim();
			}

			m_PubDate = DateUtils.parseDate(pubDateText);

			parsed = true;
		}
		return title;
	}

	public boolean isEmptyDesc() {
		return m_Description == null || m_Description.length() == 0;
	}

	public boolean isSaved() {
		return m_UniqueId != -1;
	}

	public void setTitleFromDb(String title) {
		parsed = true;
		this.title = title;
	}
	
	@Override
	public void SetTagAttributes(String tagName, Attributes atts) {
		if( atts == null )
			return;
		
		if( tagName.equalsIgnoreCase("link") ) {
			String rel = atts.getValue("rel");
			// For an Atom link with href, this runs at the start tag, before SetValue sees the
			// empty element text, so SetValue's keep-first rule preserves the href.
			String href = atts.getValue("href");
			// An alternate href always wins; any other href is taken only while no link is set.
			if( rel != null && href != null && rel.compareToIgnoreCase("alternate") == 0 )
				m_Link = href;
			else if( href != null && m_Link == null )
				m_Link = href;
		} else if( tagName.equalsIgnoreCase("img") ) {
			String value = atts.getValue("src");
			if( value != null && value.length() > 0 )
				imageUrl = value;
		}
	}
	
	@Override
	public void SetValue(String name, String value) {
		// Title and link keep their first value, while description, summary and the date names
		// overwrite, so the last one wins.
		if (name.equalsIgnoreCase("title") ) {
			if( title == null )
				title = value;
		}
		else if (name.equalsIgnoreCase("link") ) {
			if( m_Link == null )
				m_Link = value;
		}
		else if (name.equalsIgnoreCase("description") ||
				name.equalsIgnoreCase("summary"))
			m_Description = value;
		else if( name.equalsIgnoreCase("pubdate") || name.equalsIgnoreCase("updated") || name.equalsIgnoreCase("dc:date")) 
			pubDateText = value;
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(m_UniqueId);
		// getTitle runs before the date is written, so the parsed date is stored rather than the
		// current-time fallback.
		out.writeString(getTitle());
		out.writeString(m_Link);
		out.writeString(m_Description);
		out.writeLong(getPubDateLong4Save());
		out.writeString(imageUrl);
		out.writeString(subTitle);
		out.writeString(pubDateText);
		out.writeLong(mAddDate == null ? 0 : mAddDate.getTime());
	}

	@SuppressWarnings("rawtypes")
	public final static Parcelable.Creator CREATOR = new RssItemCreator();
}
