/*
 * List adapter that fills each row with an RSS item's title, subtitle and an optional preview
 * image loaded through AQuery. Binding checks AQuery's cache first. On a miss it shows an empty
 * preview with a spinner and, unless shouldDelay says to wait, starts a load. That load's
 * ImageLoadCallback routes the bitmap back through showPreview, so cached and downloaded images
 * pass the same size check.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.briretra.lib.rss.RssItem;
import com.briretra.lib.ui.ListAdapter;
import com.briretra.libNews4a.R;

import java.util.List;

class FeedItemAdapter extends ListAdapter
{
    /**
     * When set, the spinner is hidden after every bind, even while an image is still loading.
     */
    public boolean hideProgressBar;
    /**
     * When set, rows never request or show a preview image and the preview area is hidden.
     */
    public boolean hideImages;

    protected AQuery query;
	final Activity activity;

	public FeedItemAdapter(Activity activity, List<RssItem> items) {
		super(R.layout.searchable_list_item, items, activity);

		this.activity = activity;

		query = new AQuery(activity);
		query.hardwareAccelerated11();

	}

	final void showPreview(Bitmap bitmap, ImageView image, ProgressBar progress, View previewLayout, boolean adjustDimen)
	{
		image.setVisibility(View.VISIBLE);
		if (bitmap != null) {
			// Only real images are size-checked. A 5x100 bitmap fails on width and a 100x20 one on
			// height, and either collapses the preview. The placeholder call passes false here.
			if (adjustDimen && (bitmap.getWidth() < 10 || bitmap.getHeight() < 25)) {
				hidePreview(image, progress, previewLayout);
			}
			else {
				image.setImageBitmap(bitmap);
				previewLayout.setVisibility(View.VISIBLE);
				progress.setVisibility(View.INVISIBLE);
			}
		}
		else {
			// A null bitmap stands for still loading: the image is blanked and the spinner shown.
			image.setImageDrawable(null);
			previewLayout.setVisibility(View.VISIBLE);
			progress.setVisibility(View.VISIBLE);
		}
	}

	private void hidePreview(ImageView image, ProgressBar progress, View previewLayout) {
		image.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
		previewLayout.setVisibility(View.GONE);
	}

	@Override
	protected void SetupView(View row, Object item, ViewGroup parent) {
		bindItemView(row, (RssItem)item, parent);
	}

	protected void bindItemView(View row, RssItem item, ViewGroup parent)
	{
		TextView text = (TextView) row.findViewById(R.id.item_lablel);
		TextView subText = (TextView) row.findViewById(R.id.item_sub_lablel);
		ImageView previewImageView  = (ImageView) row.findViewById(R.id.preview_image);
		ImageButton addImgButton  = (ImageButton) row.findViewById(R.id.add_image);
		ProgressBar previewProgress  = (ProgressBar) row.findViewById(R.id.preview_image_progress);
		View previewLayout  =  row.findViewById(R.id.preview_layout);

		text.setText(item.getTitle());
		subText.setText(item.getSubTitle());

		// no preview image when images are hidden
		String uri = hideImages ? null : item.getImageURL();

		if (uri!=null) {
			AQuery aq = query.recycle(row);

			Bitmap preset = aq.getCachedImage(uri);
			if(preset != null){
				showPreview(preset, previewImageView, previewProgress, previewLayout, true);
			}
			else{

				showPreview(null, previewImageView, previewProgress, previewLayout, false);

				// shouldDelay takes the item's list index as the row position; indexOf returns the
				// first equal item.
				int position = getList().indexOf(item);

				if(!aq.shouldDelay(position, row, parent, uri)){

					// Memory and file caching are on, and the result comes back through
					// ImageLoadCallback into showPreview.
					aq.id(previewImageView).image(uri, true, true, 0, 0, new ImageLoadCallback(this, previewProgress, previewLayout));
				}
			}

		} else {
			hidePreview(previewImageView, previewProgress, previewLayout);
		}

		if (hideProgressBar) {
			previewProgress.setVisibility(View.GONE);
		}

		// The add-image button is hidden on every row of this list.
		addImgButton.setVisibility(View.GONE);
	}
}
