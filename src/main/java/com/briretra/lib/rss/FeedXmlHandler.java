/*
 * A SAX handler that turns item and entry elements into RssItem objects and feeds each child
 * element's text and attributes into the current item. By default each finished item goes to the
 * callback at once. With collectChannel set, a Channel is built from the channel or feed element
 * and items are only added to its list. The end of the document reports a full finish and a fatal
 * error a partial one; both pass the channel, which stays null unless collectChannel is set.
 */
package com.briretra.lib.rss;

import android.util.Log;

import com.briretra.lib.rss.FeedReader.FeedReaderCallback;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

class FeedXmlHandler extends DefaultHandler {
	final FeedReader reader;

	public FeedXmlHandler(FeedReader reader, FeedReaderCallback callback) {
		this.reader = reader;
		this.callback = callback;
	}

	private ItemBase currentItem;
	/**
	 * Must be set before parsing. A channel or feed element must then come before any item, since
	 * each item is added to the channel's list.
	 */
	public boolean collectChannel = false;
	private FeedReaderCallback callback;

	private Channel channel;

	/**
	 * Cleared at every start tag, so at an end tag it holds the text since the most recent start
	 * tag.
	 */
	private StringBuffer textBuffer = new StringBuffer();

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char[] ch, int start, int length) {
		textBuffer.append(ch, start, length);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() {
		if (this.callback != null)
			this.callback.feedFinished(channel, false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName) {
		// Elements before the first item or channel are ignored. currentItem is not cleared when
		// an item ends, so later sibling elements still write into it.
		if (currentItem == null)
			return;

		if (qName == null || qName.length() <= 0)
			qName = localName;

		// Every end tag, including the item's own, reaches SetValue; the item class decides which
		// names to keep.
		currentItem.SetValue(qName, textBuffer.toString());

		if (!collectChannel) {
			if (qName.equalsIgnoreCase("item") || qName.equalsIgnoreCase("entry"))
				callback.ItemReady(currentItem);
		}
	}

	@Override
	public void fatalError(SAXParseException exception) {
		String s = "fatalError";
		if (exception != null)
			s += " " + exception.getMessage();
		Log.e("FeedReader", s);
		if (this.callback != null)
			this.callback.feedFinished(this.channel, true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
	 * java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(final String uri, final String localName, String qName, final Attributes attributes) {
		textBuffer.delete(0, textBuffer.length());

		if (qName == null || qName.length() <= 0)
			qName = localName; // not qualified namespace mode

		// Names compare ignoring case and without namespace handling, so "item" covers RSS and
		// "entry" covers Atom.
		if (qName.equalsIgnoreCase("item") || qName.equalsIgnoreCase("entry")) {
			currentItem = new RssItem();
			if (collectChannel) {
				channel.getItems().add(currentItem);
			}
		} else if (collectChannel && (qName.equalsIgnoreCase("channel") || qName.equalsIgnoreCase("feed"))) {
			channel = new Channel();
			currentItem = channel;
		}

		// Runs after a new item is created, so the item's own start-tag attributes reach it as
		// well.
		if (currentItem != null)
			currentItem.SetTagAttributes(qName, attributes);
	}
}
