/*
 * Loads feed files from a stub server through FeedReader and checks the RssItems it delivers. load
 * starts the server on port 0, hands FeedReader a Collector and polls until feedFinished has been
 * called. It stops the server even when an assert fails. The tests compare titles, links, chosen
 * images and publication dates, with each date given as an ISO instant.
 */
package com.briretra.lib.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briretra.stubs.StubServer;

import java.nio.file.Paths;
import java.time.Instant;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsing that the feed preview rests on: titles, links, description images and dates. */
@RunWith(RobolectricTestRunner.class)
public class FeedParseTest {

    /**
     * A callback that keeps every item and flags the end of the feed. FeedReaderTest subclasses it
     * to record download failures.
     */
    static class Collector implements FeedReader.FeedReaderCallback {
        /**
         * The Vector is synchronized and the flag is volatile, so the polling thread sees writes
         * made from a callback thread.
         */
        final List<RssItem> items = new Vector<RssItem>();
        volatile boolean finished;

        public void ItemReady(ItemBase item) {
            items.add((RssItem) item);
        }

        public void feedDownloadFailed(String url) {
        }

        public void feedFinished(Channel channel, boolean isPartiallyDownloaded) {
            finished = true;
        }
    }

    /**
     * Port 0 lets the system choose a free port, and baseUrl() reports it.
     */
    static List<RssItem> load(String name) throws Exception {
        StubServer server = new StubServer(0, Paths.get("stubs/data"));
        try {
            Collector c = new Collector();
            new FeedReader().LoadFeed(server.baseUrl() + "feeds/" + name, c);
            // The loop makes at most 100 waits of 50 ms, about five seconds, before the assert
            // below fails.
            for (int i = 0; i < 100 && !c.finished; i++)
                Thread.sleep(50);
            assertTrue(c.finished);
            return c.items;
        } finally {
            server.stop();
        }
    }

    /**
     * Turns an instant such as "2024-12-02T09:30:00Z" into epoch milliseconds, for comparison with
     * getPubDate().getTime().
     */
    static long time(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    @Test
    public void rssItemsGiveTitleLinkImageAndDate() throws Exception {
        List<RssItem> items = load("deals.rss");
        assertEquals(3, items.size());
        RssItem first = items.get(0);
        assertEquals("Half-price headphones", first.getTitle());
        assertEquals("http://deals.example.com/headphones", first.getLink());
        // The expected image host and port are fixed text and do not follow the port chosen by
        // load.
        assertEquals("http://127.0.0.1:8080/images/headphones.png", first.getImageURL());
        assertEquals(time("2024-12-02T09:30:00Z"), first.getPubDate().getTime());
        // a one-pixel image is passed over for the next one
        assertEquals("http://127.0.0.1:8080/images/coffee.png", items.get(1).getImageURL());
        RssItem last = items.get(2);
        last.getTitle();
        // An item without a usable image gives null rather than an empty string.
        assertNull(last.getImageURL());
        assertEquals(time("2024-11-30T08:00:00Z"), last.getPubDate().getTime());
    }

    @Test
    public void atomEntriesGiveTitleLinkImageAndDate() throws Exception {
        // Atom entries come back as the same RssItem type as RSS items, with the same getters.
        List<RssItem> items = load("tech.atom");
        assertEquals(2, items.size());
        RssItem first = items.get(0);
        assertEquals("Laptop sale", first.getTitle());
        assertEquals("http://tech.example.com/laptop", first.getLink());
        assertEquals("http://127.0.0.1:8080/images/laptop.png", first.getImageURL());
        assertEquals(time("2024-12-03T11:00:00Z"), first.getPubDate().getTime());
        assertEquals("Phone case", items.get(1).getTitle());
        assertNull(items.get(1).getImageURL());
    }
}
