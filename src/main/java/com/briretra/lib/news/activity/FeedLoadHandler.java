/*
 * Forwards FeedReader results to SearchableListActivity: an item goes to addItem, and any other
 * message counts as one finished feed.
 */
package com.briretra.lib.news.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.briretra.lib.rss.FeedReader;
import com.briretra.lib.rss.RssItem;

/**
 * Receives FeedReader's results on the main thread: each item, then one outcome per feed.
 */
class FeedLoadHandler extends Handler {

    final SearchableListActivity activity;

    FeedLoadHandler(SearchableListActivity activity) {
        // Bound to the main looper, so the activity's list and views are touched only on the UI
        // thread, whatever thread the reader posts from.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == FeedReader.Result.ItemReady.ordinal()) {
            activity.addItem((RssItem) msg.obj);
        }
        else {
            // Only DownloadFailed and ParseFailed count as failures; any other non-item code, such
            // as ParseSuccess, passes false.
            activity.feedLoaded(msg.what == FeedReader.Result.DownloadFailed.ordinal()
                    || msg.what == FeedReader.Result.ParseFailed.ordinal());
        }
    }
}
