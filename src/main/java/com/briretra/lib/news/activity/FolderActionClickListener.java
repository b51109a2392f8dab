/*
 * Acts on the choice a user makes in the Edit/Delete dialog that FolderLongClickListener builds
 * for one folder.
 */
package com.briretra.lib.news.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.briretra.libNews4a.R;

class FolderActionClickListener implements DialogInterface.OnClickListener {

    final EditableFolderActivity activity;

    private final FolderDb folder;

    FolderActionClickListener(EditableFolderActivity activity, FolderDb folder) {
        this.activity = activity;
        this.folder = folder;
    }

    /**
     * 0 edits the feed in EditFeedActivity, 1 asks before deleting it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 takes the delete branch.
        if (which == 0) {
            Intent intent = new Intent(activity, EditFeedActivity.class);
            intent.putExtra(EditFeedActivity.UrlKey, folder.m_URL);
            intent.putExtra(EditFeedActivity.TitleKey, folder.m_Title);
            // Request code 1; EditableFolderActivity reloads on RESULT_OK whatever the code. No
            // ParentIdKey is put here, so EditFeedActivity's parentId is -1.
            activity.startActivityForResult(intent, 1);
        }
        else {
            // Deleting waits on a second dialog titled with the folder's title;
            // DeleteFeedConfirmListener runs only from its positive button.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.delete)
                    .setMessage(folder.m_Title)
                    .setPositiveButton(R.string.delete, new DeleteFeedConfirmListener(activity, folder))
                    .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(activity))
                    .show();
        }
    }
}
