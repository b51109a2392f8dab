package com.briretra.lib.rss;

import android.os.Handler;

import com.briretra.lib.net.AsyncDownloader;

public class FeedReader {

	/**
	 * Ordinals are sent as Message.what, so reordering these changes the codes that handlers
	 * receive.
	 */
	public enum Result {
		DownloadFailed, ParseFailed, ItemReady, ParsePartialSuccess, ParseSuccess
	};

	public interface FeedReaderCallback {
		void ItemReady(ItemBase item);
		void feedDownloadFailed(String url);
		void feedFinished(Channel channel, boolean isPartiallyDownloaded);
	}
	
	/**
	 * Results arrive on the handler as Messages. Each load gets its own internal callback, which
	 * keeps its handler and item count.
	 */
	public void LoadFeed(String url, Handler handler) {
		AsyncDownloader.AddPartialDownloadTask(
				url, 
				new FeedReaderDownloadCallback(this, new FeedResultCallback(handler)),
				1);
	}

	/**
	 * Results, failures included, go straight to the given callback rather than through a Handler.
	 */
	public void LoadFeed(String url, FeedReaderCallback callback) {
		AsyncDownloader.AddPartialDownloadTask(
				url, 
				new RssDownloadCallback(this, callback),
				1);
	}

}
