/*
 * Moves a folder out of the editor list. It sets m_InView1 to the current addMode and stores the
 * folder, then removes it from the shared folders list and redraws.
 */
package com.briretra.lib.news.activity;

import android.view.View;

class RemoveFolderClickListener implements View.OnClickListener
{
    final FolderEditAdapter adapter;

    private final FolderDb folder;

    RemoveFolderClickListener(FolderEditAdapter adapter, FolderDb folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    public void onClick(View view) {
        folder.m_InView1 = adapter.activity.addMode;
        FolderDb.UpdateFolder(adapter.activity, folder);

        adapter.activity.folders.remove(folder);
        adapter.notifyDataSetChanged();
    }
}
