package com.briretra.inodeals.free;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.briretra.stubs.StubServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the stand-in server (README: "Start the app").
 * Not part of the test suite: its name does not end in Test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(Integer.getInteger("stub.port", 8080), Paths.get("stubs/data"));
        System.setProperty("groupon.api.url", server.baseUrl());
        System.setProperty("woot.api.url", server.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabHost host = activity.getTabHost();
            // Robolectric's TabHost records the five tabs without filling its TabWidget.
            for (int i = 0; i < 5; i++) {
                host.setCurrentTab(i);
                System.out.println("Tab " + i + ": " + host.getCurrentTabTag() + " -> "
                        + shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
            }
        } finally {
            server.stop();
        }
    }
}
