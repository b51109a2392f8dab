/*
 * Hands a callback-based load's download to the XML parser. A whole body is decoded to a String
 * with the platform default charset, while a streamed partial body is parsed straight from its
 * stream. Each parse gets a new FeedXmlHandler bound to the caller's own FeedReaderCallback.
 */
package com.briretra.lib.rss;

import android.util.Log;

import com.briretra.lib.net.AsyncDownloader.AsyncDownloaderCallback;
import com.briretra.lib.net.AsyncXMLParser;
import com.briretra.lib.rss.FeedReader.FeedReaderCallback;

import java.io.InputStream;

class RssDownloadCallback implements AsyncDownloaderCallback {
	
	final FeedReader reader;
	private final FeedReaderCallback callback;
	
	RssDownloadCallback(FeedReader reader, FeedReaderCallback callback)
	{
		this.reader = reader;
		this.callback = callback;
	}

	@Override
	public void downloadCompleted(int count, byte[] fileBytes) {
		AsyncXMLParser.StartParse(
				new String(fileBytes), 
				new FeedXmlHandler(reader,callback));
	}

	@Override
	public void downloadFailed(int count, String failedUrl) {
		Log.w("FeedReader", "downloadFailed: " + failedUrl);
		// Failure goes to the callback passed for this download.
		callback.feedDownloadFailed(failedUrl);
	}

	@Override
	public void downloadPartialCompleted(int count, InputStream inputStream) {
		// A fresh handler per parse starts with no current item and an empty text buffer.
		AsyncXMLParser.StartSyncParse(
				inputStream,
				new FeedXmlHandler(reader,callback));
	}
}
