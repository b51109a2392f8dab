/*
 * Preferences screen with a spinner for the default open method, a checkbox for showing download
 * time, and a button that wipes image, WebView and cookie caches. Each control writes its value to
 * IPref as soon as it changes, so there is no separate save step. After clearing, the file count
 * in the label is recomputed. onCreate must set cacheLabel before updateCacheCount runs.
 */
package com.briretra.lib.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.briretra.libNews4a.R;
import com.briretra.utils.IPref;
import com.briretra.utils.ResourceUtils;

import java.io.File;

public class IPrefActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    private IPref prefs;
    TextView cacheLabel;

    /**
     * Sums the file entries in the AQuery cache directory, the AQuery temp directory and the app
     * cache directory. A directory that is null or cannot be listed adds nothing.
     */
    void updateCacheCount() {

        int count = 0;

        File cacheDir = AQUtility.getCacheDir(this);
        if (cacheDir != null && cacheDir.listFiles() != null)
            count += cacheDir.listFiles().length - 1;

        File tempDir = AQUtility.getTempDir();
        if (tempDir != null && tempDir.listFiles() != null)
            count += tempDir.listFiles().length;

        tempDir = this.getCacheDir();
        if (tempDir != null && tempDir.listFiles() != null)
            count += tempDir.listFiles().length;

        if (count < 0)
            count = 0;

        cacheLabel.setText("Cached files: " + count);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget. CompoundButton, boolean)
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        prefs.setPref(R.string.Show_download_time, isChecked ? 1 : 0);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {

        BitmapAjaxCallback.clearCache();

        File cacheDir = AQUtility.getCacheDir(this);
        File tempDir = AQUtility.getTempDir();
        AQUtility.cleanCache(cacheDir, 0, 0);
        AQUtility.cleanCache(tempDir, 0, 0);

        ResourceUtils.clearCache(this, 0);

        // A throwaway WebView is created only so its shared cache can be cleared, then destroyed.
        // Passing true also removes disk files.
        WebView webView = new WebView(this);
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();

        // A sync manager is created first because CookieManager on older platform versions expects
        // one to exist before cookies are removed.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();

        // Deletes the WebView's own database files from the app's data directory, then refreshes
        // the label so it shows the reduced count.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");

        updateCacheCount();

    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ipref);
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText(R.string.preferences_title);
        prefs = IPref.instance(this);

        Spinner s = (Spinner) findViewById(R.id.spinner1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.default_open_method,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        // The listener is attached before the saved position is applied, so the selection callback
        // can fire and store the same position back.
        s.setOnItemSelectedListener(this);
        s.setSelection(prefs.getPref(R.string.default_open_method_label));

        CheckBox ckBox = (CheckBox) findViewById(R.id.checkBox1);
        // Checked state is restored before the listener is attached, so restoring it does not
        // write the preference again.
        ckBox.setChecked(prefs.getPref(R.string.Show_download_time) != 0);
        ckBox.setOnCheckedChangeListener(this);

        Button clearCacheButton = (Button) findViewById(R.id.button1);
        clearCacheButton.setOnClickListener(this);

        cacheLabel = (TextView) findViewById(R.id.label3);
        updateCacheCount();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected( android.widget.AdapterView, android.view.View, int, long)
     */
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        prefs.setPref(R.string.default_open_method_label, position);

    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected (android.widget.AdapterView)
     */
    public void onNothingSelected(AdapterView parent) {

    }

}
