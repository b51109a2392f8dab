package com.briretra.lib.rss;

import android.util.Log;

import com.briretra.lib.net.AsyncDownloader.AsyncDownloaderCallback;
import com.briretra.lib.net.AsyncXMLParser;

import java.io.InputStream;

class FeedReaderDownloadCallback implements AsyncDownloaderCallback {
	
	final FeedReader reader;
	
	FeedReaderDownloadCallback(FeedReader reader)
	{
		this.reader = reader;
	}

	@Override
	public void downloadCompleted(int count, byte[] fileBytes) {
		// Results go to reader.internalCallback, which exists only after LoadFeed(url, Handler)
		// has run.
		AsyncXMLParser.StartParse(
				new String(fileBytes), 
				new FeedXmlHandler(reader, reader.internalCallback));
	}

	@Override
	public void downloadFailed(int count, String failedUrl) {
		Log.w("FeedReader", "downloadFailed: " + failedUrl);
		// Posts DownloadFailed to the reader's Handler.
		reader.internalCallback.feedDownloadFailed(failedUrl);
	}

	@Override
	public void downloadPartialCompleted(int count, InputStream inputStream) {
		// The partial stream is parsed as it arrives.
		AsyncXMLParser.StartSyncParse(
				inputStream,
				new FeedXmlHandler(reader, reader.internalCallback));
	}
}
