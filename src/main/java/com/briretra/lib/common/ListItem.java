/*
 * Mutable field holder for one list row: text, link, type and icon.
 */
package com.briretra.lib.common;

public class ListItem {
	public String mTitle;
	public String mSubtitle;
	public String mIcon;
	public String mLink;
	public int mType;
	public int mIconResId;
}
