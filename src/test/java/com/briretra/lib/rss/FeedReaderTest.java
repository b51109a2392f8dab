/*
 * Checks how FeedReader reports a load through a Handler. Each item arrives as an ItemReady
 * message carrying the RssItem, and the load ends with an outcome message: ParseSuccess,
 * ParsePartialSuccess, ParseFailed or DownloadFailed. recorder turns the messages into a list of
 * titles and outcome names and asserts that it runs on the main looper's thread. waitUntil
 * alternates sleeping with draining the main looper so the queued messages get handled.
 */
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
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedReaderTest {

    @Test
    public void eachFeedEndsInOneOutcomeOnTheMainThread() throws Exception {
        StubServer server = new StubServer(0, Paths.get("stubs/data"));
        try {
            // Items come in feed order, and the outcome comes after all of them.
            assertEquals("[Spring sale starts, Garden hose review, Laptop prices fall, ParseSuccess]", load(server, "reader-news.xml"));
            assertEquals("[Deals app, News app, ParseSuccess]", load(server, "reader-apps.xml"));
            // A feed that breaks after one item still delivers that item, and then reports a
            // partial success.
            assertEquals("[Only item, ParsePartialSuccess]", load(server, "reader-broken.xml"));
            // A feed with nothing parsable gives ParseFailed and no items; a missing file gives
            // DownloadFailed.
            assertEquals("[ParseFailed]", load(server, "reader-empty.xml"));
            assertEquals("[DownloadFailed]", load(server, "reader-missing.xml"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void oneReaderSendsEachLoadsOutcomeToItsOwnHandlerOrCallback() throws Exception {
        StubServer server = new StubServer(0, Paths.get("stubs/data"));
        try {
            FeedReader reader = new FeedReader();
            List<String> news = new ArrayList<String>(), apps = new ArrayList<String>();
            int[] outcomes = {0};
            // Two loads run on one reader at the same time. The shared counter reaches 2 only when
            // both have ended, and each list must hold only its own feed's titles.
            reader.LoadFeed(server.baseUrl() + "feeds/reader-news.xml", recorder(news, outcomes));
            reader.LoadFeed(server.baseUrl() + "feeds/reader-apps.xml", recorder(apps, outcomes));
            waitUntil(() -> outcomes[0] == 2);
            assertEquals("[Spring sale starts, Garden hose review, Laptop prices fall, ParseSuccess]", news.toString());
            assertEquals("[Deals app, News app, ParseSuccess]", apps.toString());

            final List<String> failed = new Vector<String>();
            // Overrides only feedDownloadFailed, so the callback form of LoadFeed is checked
            // alongside the Handler form.
            FeedParseTest.Collector missing = new FeedParseTest.Collector() {
                public void feedDownloadFailed(String url) {
                    failed.add(url);
                }
            };
            FeedParseTest.Collector present = new FeedParseTest.Collector();
            reader.LoadFeed(server.baseUrl() + "feeds/reader-missing.xml", missing);
            reader.LoadFeed(server.baseUrl() + "feeds/reader-news.xml", present);
            // Waits for both the failure and the finished feed, because the two loads may end in
            // either order.
            waitUntil(() -> present.finished && !failed.isEmpty());
            // The failure reaches only the missing feed's callback, and the other load on the same
            // reader still yields its three items.
            assertEquals(1, failed.size());
            assertEquals(3, present.items.size());
        } finally {
            server.stop();
        }
    }

    /**
     * Uses a fresh reader and returns once the first outcome is seen. Messages on one looper are
     * handled in the order they were posted, so the items sent before the outcome are already in
     * the list.
     */
    static String load(StubServer server, String name) throws Exception {
        final List<String> results = new ArrayList<String>();
        final int[] outcomes = {0};
        new FeedReader().LoadFeed(server.baseUrl() + "feeds/" + name, recorder(results, outcomes));
        waitUntil(() -> outcomes[0] > 0);
        return results.toString();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so the loop returns at once when it already
        // holds. After about five seconds it returns silently and leaves the failure to the
        // asserts that follow.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs the messages queued on the main looper, which the handler would not otherwise
            // receive while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Records item titles and outcomes on the main thread, counting outcomes. */
    static Handler recorder(final List<String> results, final int[] outcomes) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
                // msg.what is read as an ordinal of FeedReader.Result, so reordering that enum
                // changes what each message means here.
                FeedReader.Result result = FeedReader.Result.values()[msg.what];
                // Only ItemReady carries an RssItem in obj. Every other result is recorded by name
                // and counted as the load's outcome.
                results.add(result == FeedReader.Result.ItemReady ? ((RssItem) msg.obj).getTitle() : result.name());
                if (result != FeedReader.Result.ItemReady)
                    outcomes[0]++;
            }
        };
    }
}
