/*
 * Opens a tapped search result by the default open method preference. A value of 0 calls openItem
 * with false and 1 calls it with true. Any other value starts an ACTION_VIEW intent on the item's
 * link.
 */
package com.briretra.lib.news.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.briretra.lib.rss.RssItem;
import com.briretra.libNews4a.R;
import com.briretra.utils.IPref;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchableListActivity activity;

    SearchItemClickListener(SearchableListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The item comes from the list view at the clicked position, not straight from the
        // activity's items.
        RssItem item = (RssItem) activity.listView.getItemAtPosition(position);
        IPref settings = IPref.instance(activity);

        int openIn = settings.getPref(R.string.default_open_method_label);
        if (openIn == 0) {
            activity.openItem(item, false);
        } else if (openIn == 1) {
            activity.openItem(item, true);
        } else
        { // Start a browser activity
            // The link is parsed as it is and handed to whichever app handles viewing that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.m_Link));
            activity.startActivity(intent);
        }
    }
}
