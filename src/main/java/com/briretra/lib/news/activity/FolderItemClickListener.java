/*
 * Opens the row tapped in EditableFolderActivity, choosing the target screen by the row's kind and
 * passing the row's URL or id and its title as intent extras.
 */
package com.briretra.lib.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briretra.lib.ui.WebViewActivity;

/**
 * A feed opens in SearchableListActivity, a web page in WebViewActivity, and a folder without a
 * URL in another EditableFolderActivity that lists its rows.
 */
class FolderItemClickListener implements AdapterView.OnItemClickListener {

    final EditableFolderActivity activity;

    FolderItemClickListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes m_List, which matches the adapter's order because loadFolders hands
        // the adapter that same list and drops reorder it in place.
        FolderDb folder = (FolderDb) activity.m_List.get(position);
        Intent intent;
        // isRssFeed is tested before m_Type, so a row it accepts opens as a feed.
        if (folder.isRssFeed()) {
            intent = new Intent(activity, SearchableListActivity.class);
            intent.putExtra("com.briretra.SearchableListActivity.SimpleList", true);
            // These literal keys match the ones SearchableListActivity reads in onCreate and
            // loadItems.
            intent.putExtra("com.briretra.SearchableListActivity.URL", folder.m_URL);
            intent.putExtra("com.briretra.SearchableListActivity.Title", folder.m_Title);
        }
        else if (folder.m_Type == FolderDb.Webpage) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(WebViewActivity.UrlKey, folder.m_URL);
            intent.putExtra(WebViewActivity.TitleKey, folder.m_Title);
            // The current screen's title goes to the page under ParentTitleKey.
            intent.putExtra(WebViewActivity.ParentTitleKey, activity.titleView.getText().toString());
        }
        else {
            intent = new Intent(activity, EditableFolderActivity.class);
            // The row's own id becomes the next screen's parent, so nested folders open one screen
            // per level; longValue throws if the id is null.
            intent.putExtra(EditableFolderActivity.ParentIdKey, folder.m_UniqueId.longValue());
            intent.putExtra(EditableFolderActivity.TitleKey, folder.m_Title);
        }
        activity.startActivity(intent);
    }
}
