package com.briretra.lib.news.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.briretra.lib.rss.FeedReader.Result;

/**
 * Receives FeedReader's results on the main thread: each item joins the preview, and a parsed
 * feed shows the save button.
 */
class FeedPreviewHandler extends Handler {

    final EditFeedActivity activity;

    FeedPreviewHandler(EditFeedActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == Result.ItemReady.ordinal()) {
            activity.items.add(msg.obj);
            activity.adapter.notifyDataSetChanged();
        }
        else if (msg.what == Result.ParseSuccess.ordinal() || msg.what == Result.ParsePartialSuccess.ordinal()) {
            activity.saveButton.setVisibility(View.VISIBLE);
        }
        else {
            Toast.makeText(activity, "Unable to load the feed", Toast.LENGTH_SHORT).show();
        }
    }
}
