/*
 * Read-only accessors for one feed entry: titles, image URL and publication date.
 */
package com.briretra.lib.common;

import java.util.Date;

public interface FeedItem {
	public String getSubTitle();
	public String getSubTitle2();
	public String getImageURL();
	public String getTitle();
	public Date getPubDate();
}
