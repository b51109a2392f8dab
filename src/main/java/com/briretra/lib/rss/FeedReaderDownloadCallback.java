/*
 * Hands a finished download to the XML parser. A whole body is decoded to a String first, while a
 * streamed partial body is parsed straight from its stream. Each parse gets a fresh FeedXmlHandler
 * bound to the given callback, and download failures skip the parser and go directly to that
 * callback.
 */
package com.briretra.lib.rss;

import android.util.Log;

import com.briretra.lib.net.AsyncDownloader.AsyncDownloaderCallback;
import com.briretra.lib.net.AsyncXMLParser;
import com.briretra.lib.rss.FeedReader.FeedReaderCallback;

import java.io.InputStream;

class FeedReaderDownloadCallback implements AsyncDownloaderCallback {
	
	final FeedReader reader;
	private final FeedReaderCallback callback;
	
	FeedReaderDownloadCallback(FeedReader reader, FeedReaderCallback callback)
	{
		this.reader = reader;
		this.callback = callback;
	}

	@Override
	public void downloadCompleted(int count, byte[] fileBytes) {
		// Results go to the internal callback of the LoadFeed(url, Handler) call that started this
		// download.
		AsyncXMLParser.StartParse(
				new String(fileBytes), 
				new FeedXmlHandler(reader, callback));
	}

	@Override
	public void downloadFailed(int count, String failedUrl) {
		Log.w("FeedReader", "downloadFailed: " + failedUrl);
		// Posts DownloadFailed to this load's Handler.
		callback.feedDownloadFailed(failedUrl);
	}

	@Override
	public void downloadPartialCompleted(int count, InputStream inputStream) {
		// A new handler per parse keeps one download's current item and text buffer out of
		// another.
		AsyncXMLParser.StartSyncParse(
				inputStream,
				new FeedXmlHandler(reader, callback));
	}
}
