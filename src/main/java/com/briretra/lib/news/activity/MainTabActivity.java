/*
 * Tabbed main screen: initTabs adds one tab per activity through createTab, with a label, an icon
 * and optional extras passed in the launch Intent. Subclasses can override initTabs to supply
 * different tabs. onCreate also counts launches in shared preferences to trigger a feedback
 * prompt. The options menu opens the about screen, the preferences screen, or a simple list screen
 * fed by a configured URL.
 */
package com.briretra.lib.news.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.briretra.lib.about.AboutActivity;
import com.briretra.libNews4a.R;
import com.briretra.utils.AboutUtils;

/**
 * A main activity for tabs. Default contains 3 tab items, you can
 * override initTabs() to provide custom tab activities.
 */
public class MainTabActivity extends TabActivity {

    protected void createTab(TabHost host, int label, int iconid,
                             Class activityClass) {
        createTab(host, label, iconid, activityClass, null);
    }

    /**
     * The label resource is used both as the visible text and as the tab's tag, so tabs should
     * have distinct labels. An iconid of -1 leaves the layout's default image in place.
     */
    protected void createTab(TabHost host, int label, int iconid,
                             Class activityClass, Bundle args) {

        LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.tab_item, null);
        if (iconid != -1) {
            ImageView iv = (ImageView) view.findViewById(R.id.tab_image);
            iv.setImageResource(iconid);
        }
        TextView tv = (TextView) view.findViewById(R.id.tab_label);
        tv.setText(getString(label));
        Intent intent = new Intent().setClass(this, activityClass);
        if (args != null)
            intent.putExtras(args);
        TabHost.TabSpec tab = host.newTabSpec(getString(label));
        tab.setIndicator(view);
        tab.setContent(intent);
        host.addTab(tab);

    }

    protected void initTabs(TabHost host) {

        createTab(host, R.string.featured_title, android.R.drawable.btn_star,
                EditableFolderActivity.class);

        // Both list tabs use SearchableListActivity and are told apart only by the boolean extra
        // each one gets. A fresh Bundle per tab keeps one tab's flag from reaching the other.
        Bundle b = new Bundle(1);
        b.putBoolean("com.briretra.SearchableListActivity.MultipleURLS", true);
        createTab(host, R.string.search_title,
                android.R.drawable.ic_search_category_default,
                SearchableListActivity.class, b);

        b = new Bundle(1);
        b.putBoolean("com.briretra.SearchableListActivity.loadFromSaved", true);
        createTab(host, R.string.saved_title,
                android.R.drawable.ic_menu_save, SearchableListActivity.class,
                b);

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initTabs(this.getTabHost());

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The count is read before it is incremented, so the prompt fires when n is 7, 15, 23 and
        // so on: on the 8th, 16th and each later 8th launch.
        int n = pref.getInt("AppLoadCount", 0);
        if (n % 8 == 7) {
            AboutUtils.AskFeedback(this);
        }
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("AppLoadCount", n + 1);
        // commit writes synchronously, so the new count is stored before startup continues.
        edit.commit();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater i = getMenuInflater();
        i.inflate(R.menu.common_main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is the value returned, whichever item this method opened.
        boolean handled = super.onOptionsItemSelected(item);
        // Handle item selection
        int menuId = item.getItemId();

        if (menuId == R.id.infosupport) {
            Intent aboutIntent = new Intent(this, AboutActivity.class);
            this.startActivity(aboutIntent);
        } else if (menuId == R.id.prefs) {
            this.startActivity(new Intent(this, IPrefActivity.class));
        } else if (menuId == R.id.briretra_news || menuId == R.id.briretra_apps) {
            Intent listIntent = new Intent(this, SearchableListActivity.class);
            Bundle b = new Bundle(2);
            b.putBoolean("com.briretra.SearchableListActivity.SimpleList", true);
            b.putString("com.briretra.SearchableListActivity.URL", menuId == R.id.briretra_news ? this.getString(R.string.fb_page_rss_url) : this.getString(R.string.briretra_app_xml_url));
            b.putString("com.briretra.SearchableListActivity.Title", menuId == R.id.briretra_news ? this.getString(R.string.briretra_news_title) : "Sample Apps");
            listIntent.putExtras(b);
            this.startActivity(listIntent);
        }
        return handled;
    }

}
