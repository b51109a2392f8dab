package com.briretra.lib.news.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.briretra.libNews4a.R;

class UnhideAddClickListener implements View.OnClickListener {

    final EditableFolderActivity activity;

    UnhideAddClickListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    /**
     * Outside edit mode this adds a feed under the current parent. In edit mode it lists the
     * hidden rows, each with an add button that shows it again.
     */
    public void onClick(View view) {
        if (!activity.editMode) {
            Intent intent = new Intent(activity, EditFeedActivity.class);
            intent.putExtra(EditFeedActivity.ParentIdKey, activity.parentId == null ? -1 : activity.parentId.longValue());
            activity.startActivityForResult(intent, 1);
        }
        else {
            activity.hiddenAdapter = new FolderListAdapter(activity, FolderDb.getFolders(activity, activity.parentId, true));
            activity.hiddenAdapter.useAddIcon = true;
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.unhide)
                    .setAdapter(activity.hiddenAdapter, null)
                    .setNegativeButton(R.string.done, new DismissDialogClickListener(activity))
                    .show();
        }
    }
}
