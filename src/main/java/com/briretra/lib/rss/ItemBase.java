/*
 * Base for parsed feed elements: subclasses take element text through SetValue and may read
 * start-tag attributes through SetTagAttributes, a no-op here; tag carries caller data.
 */
package com.briretra.lib.rss;

import org.xml.sax.Attributes;

public abstract class ItemBase {
	private Object tag;
	
	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public abstract void SetValue(String name, String value);
	public void SetTagAttributes(String tagName, Attributes atts){}
}
