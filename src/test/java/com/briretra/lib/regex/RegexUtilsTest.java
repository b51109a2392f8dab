/*
 * Checks two RegexUtils helpers against expected outputs: which image URL is picked out of HTML,
 * and which host label is taken as the site name.
 */
package com.briretra.lib.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexUtilsTest {

    @Test
    public void imageRulesSkipAdsBlockedHostsAndTinyOrRelativeImages() {
        // A protocol-relative src is expected to gain "http:", and its space is expected to become
        // %20.
        assertEquals("http://cdn.example.com/a%20b.png",
                RegexUtils.getImageUrlFromHtml("<p><img alt='x' src='//cdn.example.com/a b.png'></p>"));
        // The test expects every earlier image in this HTML to be passed over: the feedburner,
        // doubleclick and fsdn hosts, the one-pixel-high image and the relative path. Only the
        // last image, 80 high, comes back.
        assertEquals("http://good.example.com/y.png", RegexUtils.getImageUrlFromHtml(
                "<img src=\"http://feeds.feedburner.com/x.gif\"><img src=\"http://ad.doubleclick.net/t.gif\">"
                        + "<img src=\"http://a.fsdn.com/z.png\"><img src=\"http://good.example.com/t.png\" height=\"1\">"
                        + "<img src=\"/img/a.png\"><img src=\"http://good.example.com/y.png\" height=\"80\">"));
        // A src with no scheme is expected back unchanged.
        assertEquals("cdn.example.com/a.png", RegexUtils.getImageUrlFromHtml("<img src=\"cdn.example.com/a.png\">"));
        assertNull(RegexUtils.getImageUrlFromHtml("<img src=\"http://pinterest.com/p.png\">"));
        assertNull(RegexUtils.getImageUrlFromHtml("no image"));
    }

    @Test
    public void siteIsTheLabelBeforeTheTopLevelDomain() {
        assertEquals("example", RegexUtils.getTld("http://www.news.example.com/a/b.html"));
        assertEquals("example", RegexUtils.getTld("example.org"));
        // A host with no dot gives null, and so does null input.
        assertNull(RegexUtils.getTld("localhost"));
        assertNull(RegexUtils.getTld(null));
    }
}
