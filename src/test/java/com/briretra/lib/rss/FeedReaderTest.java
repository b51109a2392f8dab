package com.briretra.lib.rss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.briretra.stubs.StubServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedReaderTest {

    @Test
    public void eachFeedEndsInOneOutcomeOnTheMainThread() throws Exception {
        StubServer server = new StubServer(0, Paths.get("stubs/data"));
        try {
            assertEquals("[Spring sale starts, Garden hose review, Laptop prices fall, ParseSuccess]", load(server, "reader-news.xml"));
            assertEquals("[Deals app, News app, ParseSuccess]", load(server, "reader-apps.xml"));
            assertEquals("[Only item, ParsePartialSuccess]", load(server, "reader-broken.xml"));
            assertEquals("[ParseFailed]", load(server, "reader-empty.xml"));
            assertEquals("[DownloadFailed]", load(server, "reader-missing.xml"));
        } finally {
            server.stop();
        }
    }

    static String load(StubServer server, String name) throws Exception {
        final List<String> results = new ArrayList<String>();
        final int[] outcomes = {0};
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
                FeedReader.Result result = FeedReader.Result.values()[msg.what];
                results.add(result == FeedReader.Result.ItemReady ? ((RssItem) msg.obj).getTitle() : result.name());
                if (result != FeedReader.Result.ItemReady)
                    outcomes[0]++;
            }
        };
        new FeedReader().LoadFeed(server.baseUrl() + "feeds/" + name, handler);
        for (int i = 0; i < 100 && outcomes[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.toString();
    }
}
