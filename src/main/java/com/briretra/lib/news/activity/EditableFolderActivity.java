package com.briretra.lib.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.briretra.libNews4a.R;
import com.commonsware.cwac.tlv.TouchListView;

import java.util.List;

/**
 * The Featured list: the rows of NewsTable under one parent (the top when ParentIdKey is absent).
 * Edit mode turns the rows into edit rows that hide, unhide and reorder them.
 */
public class EditableFolderActivity extends Activity {
    public static String ParentIdKey = "com.briretra.lib.EditableFolderActivity.ParentId";
    public static String TitleKey = "com.briretra.lib.EditableFolderActivity.Title";

    boolean editMode;
    Button editButton;
    Button unhideButton;
    FolderListAdapter folderAdapter;
    FolderListAdapter hiddenAdapter;
    List m_List;
    Long parentId;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.featured);

        Intent intent = getIntent();
        if (intent.hasExtra(ParentIdKey))
            parentId = intent.getLongExtra(ParentIdKey, -1);
        String title = intent.getStringExtra(TitleKey);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title != null ? title : getString(R.string.featured_title));

        m_List = FolderDb.getFolders(this, parentId, false);
        folderAdapter = new FolderListAdapter(this, m_List);
        TouchListView listView = (TouchListView) findViewById(R.id.list);
        listView.setAdapter(folderAdapter);
        listView.setOnItemClickListener(new FolderItemClickListener(this));
        listView.setOnItemLongClickListener(new FolderLongClickListener(this));
        listView.setDropListener(new FolderDropListener(this));

        editButton = (Button) findViewById(R.id.edit);
        editButton.setOnClickListener(new EditModeToggleClickListener(this));
        unhideButton = (Button) findViewById(R.id.unhide);
        unhideButton.setOnClickListener(new UnhideAddClickListener(this));
    }

    void loadFolders() {
        m_List = FolderDb.getFolders(this, parentId, false);
        folderAdapter.setList(m_List);
        folderAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the flag, takes the folder off the hidden list when it is shown, and reloads the
     * list so the folder leaves it or comes back at its place.
     */
    void setFolderHidden(FolderDb folder, boolean hidden) {
        folder.m_Hidden = hidden;
        FolderDb.UpdateFolder(this, folder);
        if (hiddenAdapter != null) {
            hiddenAdapter.getList().remove(folder);
            hiddenAdapter.notifyDataSetChanged();
        }
        loadFolders();
    }

    /**
     * EditFeedActivity answers OK after an add or an edit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            loadFolders();
    }
}
