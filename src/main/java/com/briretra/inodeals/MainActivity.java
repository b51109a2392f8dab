/*
 * Builds the deals app's tab bar: the parent's tabs are added first, then two more, each with a
 * title string, an icon and the activity it hosts.
 */
package com.briretra.inodeals;

import android.widget.TabHost;

import com.briretra.inodeals.common.R;
import com.briretra.inodeals.groupon.GrouponListActivity;
import com.briretra.inodeals.woot.WootListActivity;
import com.briretra.lib.news.activity.MainTabActivity;

/**
 * The deals app's tabs: the three news tabs, then Groupon and Woot.
 */
public class MainActivity extends MainTabActivity {

    @Override
    protected void initTabs(TabHost host) {
        // Runs before the two createTab calls so the parent's tabs come first.
        super.initTabs(host);
        createTab(host, R.string.groupon_deal_title, R.drawable.groupon_icon, GrouponListActivity.class);
        createTab(host, R.string.woot_title, R.drawable.woot, WootListActivity.class);
    }
}
