/*
 * Carries one row's spinner and preview container through an AQuery image load. When the load ends
 * it passes the bitmap back to the adapter's showPreview, so that the adapter decides what the row
 * shows.
 */
package com.briretra.lib.news.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;

class ImageLoadCallback extends BitmapAjaxCallback
{
    final FeedItemAdapter adapter;

    private final ProgressBar progressBar;
    private final View previewLayout;

    ImageLoadCallback(FeedItemAdapter adapter, ProgressBar progressBar, View previewLayout) {
        this.adapter = adapter;

        this.progressBar = progressBar;
        this.previewLayout = previewLayout;
    }

    @Override
    public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status)
    {
        // adjustDimen is true, so a downloaded image under 10 wide or 25 high hides the preview
        // instead of being shown.
        adapter.showPreview(bm, iv, progressBar, previewLayout, true);
    }
}
