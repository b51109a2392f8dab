/*
 * Parcelable creator for RssItem: createFromParcel delegates to RssItem's package-private Parcel
 * constructor, and newArray returns a typed RssItem array.
 */
package com.briretra.lib.rss;

import android.os.Parcel;
import android.os.Parcelable;

class RssItemCreator implements Parcelable.Creator {
	public RssItem createRssItem(Parcel in) {
		return new RssItem(in);
	}

	public RssItem[] createRssItemArray(int size) {
		return new RssItem[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createRssItem(in);
	}

	@Override
	public Object[] newArray(int size) {
		return createRssItemArray(size);
	}
}
