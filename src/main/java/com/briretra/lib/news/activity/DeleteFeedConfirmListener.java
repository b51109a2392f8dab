package com.briretra.lib.news.activity;

import android.content.DialogInterface;

class DeleteFeedConfirmListener implements DialogInterface.OnClickListener {

    final  EditableFolderActivity activity;

    private final FolderDb folder;

    DeleteFeedConfirmListener(EditableFolderActivity activity, FolderDb folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // mark folder as hidden and remove from list
        folder.m_Hidden = true;
        // The folder leaves the in-memory list before notifyDataSetChanged, so its row disappears.
        // The stored feed is deleted by URL alone.
        activity.m_List.remove(folder);

        // delete the feed by its URL
        FolderDb.deleteFeed(activity, folder.m_URL);

        activity.folderAdapter.notifyDataSetChanged();

        // dismiss dialog
        dialog.dismiss();
    }
}
