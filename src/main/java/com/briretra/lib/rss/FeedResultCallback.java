package com.briretra.lib.rss;

import com.briretra.lib.rss.FeedReader.FeedReaderCallback;
import com.briretra.lib.rss.FeedReader.Result;

class FeedResultCallback implements FeedReaderCallback {
	int itemCount;

	final FeedReader reader;

	FeedResultCallback(FeedReader reader) {
		this.reader = reader;
	}


	@Override
	public void ItemReady(ItemBase item) {
		// The exact class is compared, so Channel objects and subclasses are neither counted nor
		// posted.
		if( item.getClass() != RssItem.class )
			return;
		
		itemCount++;
		// The item travels as Message.obj.
		reader.handler.sendMessage(
				reader.handler.obtainMessage(Result.ItemReady.ordinal(), item));
	}
	

	@Override
	public void feedDownloadFailed(String url) {
		reader.handler.sendMessage(
				reader.handler.obtainMessage(Result.DownloadFailed.ordinal()));
	}
	

	@Override
	public void feedFinished(Channel channel, boolean isPartiallyDownloaded) {
		// No items means ParseFailed, even if the document parsed completely.
		if(itemCount == 0 )
		{
			reader.handler.sendMessage(reader.handler.obtainMessage(Result.ParseFailed.ordinal()));
		}
		else
		{
			if( isPartiallyDownloaded )
				reader.handler.sendMessage(reader.handler.obtainMessage(Result.ParsePartialSuccess.ordinal()));
			else
				reader.handler.sendMessage(reader.handler.obtainMessage(Result.ParseSuccess.ordinal()));
		}
		// Reset because the reader reuses this callback for the next feed.
		itemCount = 0;
	}
}
