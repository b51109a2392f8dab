/*
 * Row button handler that passes the folder to setFolderHidden: false when the adapter uses the
 * add icon, true otherwise.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class FolderHideClickListener implements View.OnClickListener
{
    final FolderListAdapter adapter;
    private final FolderDb folder;

    FolderHideClickListener(FolderListAdapter adapter, FolderDb folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    public void onClick(View view)
    {
        adapter.activity.setFolderHidden(folder, !adapter.useAddIcon);
    }
}
