/*
 * Turns parser callbacks into Handler messages whose what field is a FeedReader.Result ordinal. It
 * counts the items it posts so that the final message can tell an empty feed from a full or
 * partial success.
 */
package com.briretra.lib.rss;

import android.os.Handler;

import com.briretra.lib.rss.FeedReader.FeedReaderCallback;
import com.briretra.lib.rss.FeedReader.Result;

class FeedResultCallback implements FeedReaderCallback {
	int itemCount;

	final Handler handler;

	FeedResultCallback(Handler handler) {
		this.handler = handler;
	}


	@Override
	public void ItemReady(ItemBase item) {
		// Uses an exact class test: only RssItem itself is posted, as the message obj, so a
		// subclass or a Channel is dropped and not counted.
		if( item.getClass() != RssItem.class )
			return;
		
		itemCount++;
		handler.sendMessage(
				handler.obtainMessage(Result.ItemReady.ordinal(), item));
	}
	

	@Override
	public void feedDownloadFailed(String url) {
		handler.sendMessage(
				handler.obtainMessage(Result.DownloadFailed.ordinal()));
	}
	

	@Override
	public void feedFinished(Channel channel, boolean isPartiallyDownloaded) {
		// No posted items means ParseFailed, even after a partial download; e.g. 3 items followed
		// by a fatal parse error gives ParsePartialSuccess.
		if(itemCount == 0 )
		{
			handler.sendMessage(handler.obtainMessage(Result.ParseFailed.ordinal()));
		}
		else
		{
			if( isPartiallyDownloaded )
				handler.sendMessage(handler.obtainMessage(Result.ParsePartialSuccess.ordinal()));
			else
				handler.sendMessage(handler.obtainMessage(Result.ParseSuccess.ordinal()));
		}
		// Reset so that the count starts again if this callback is reused.
		itemCount = 0;
	}
}
