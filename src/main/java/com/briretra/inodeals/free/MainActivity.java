/*
 * Runs the shared main screen's setup, then reads the stored launch count and may ask the user to
 * get the paid app.
 */
package com.briretra.inodeals.free;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.briretra.utils.AboutUtils;

public class MainActivity extends com.briretra.inodeals.MainActivity {

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int appLoadCount = preferences.getInt("AppLoadCount", 0);
        // Only counts of 2, 10, 18 and so on bring up the prompt; a missing count reads as 0 and
        // does not.
        if (appLoadCount % 8 == 2)
            AboutUtils.promptForPaidApp(this, "com.briretra.inodeals");
    }
}
