package com.briretra.lib.news.activity;

import com.commonsware.cwac.tlv.TouchListView;

import java.util.List;

class FolderDropListener implements TouchListView.DropListener {

    final EditableFolderActivity activity;

    FolderDropListener(EditableFolderActivity activity) {
        this.activity = activity;
    }

    public void drop(int from, int to) {
        List list = activity.m_List;
        list.add(to, list.remove(from));
        // MoveFolder reads a row's DisplayOrder as its position, which rows added at 100 or left
        // with gaps by a delete don't match, so every row is put at its place in turn.
        for (int i = 0; i < list.size(); i++)
            FolderDb.MoveFolder(activity, (FolderDb) list.get(i), i);
        activity.folderAdapter.notifyDataSetChanged();
    }
}
