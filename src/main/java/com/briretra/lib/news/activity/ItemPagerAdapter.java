/*
 * Pager adapter that gives each item of the activity its own new WebView, set up by the web helper
 * and loaded by the activity with that position's preview flag. When the pager settles on a page,
 * the adapter stores that WebView on the activity. It updates the index and title only when the
 * index changed.
 */
package com.briretra.lib.news.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

class ItemPagerAdapter extends PagerAdapter {

    final RssItemViewActivity activity;

	ItemPagerAdapter(RssItemViewActivity activity) {
        this.activity = activity;
    }

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		ViewPager pager = (ViewPager) container;
		View view = (View) object;
		// A destroyed page is dropped entirely; revisiting it builds and loads a new WebView.
		pager.removeView(view);
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		WebView webView = new WebView(activity);

		activity.webHelper.setupWebView(webView);

        // previewFlags needs an entry for every item position.
        boolean preview = activity.previewFlags[position];

		activity.loadPage(webView, position, preview);

		ViewPager pager = (ViewPager) container;
		pager.addView(webView);

		return webView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its WebView, so an identity check is enough.
		return view == object;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object)
	{
		super.setPrimaryItem(container, position, object);
		activity.currentPage = (WebView) object;

		if (activity.currentIndex != position) {
			activity.currentIndex = position;
            activity.updateTitle();
		}
    }
}
