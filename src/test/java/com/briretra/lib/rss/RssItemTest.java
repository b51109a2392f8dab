/*
 * Writes an RssItem to a Parcel and reads it back through CREATOR. The copy must keep the values
 * that SetValue normalised, and an item with only a title must come back with a null add date, a
 * null image and a default description.
 */
package com.briretra.lib.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RssItemTest {

    static RssItem roundTrip(RssItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Reading has to start from position 0; otherwise createFromParcel would begin at the end
        // of the written data.
        parcel.setDataPosition(0);
        return (RssItem) RssItem.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelRoundTripKeepsTheNormalisedItem() {
        RssItem item = new RssItem();
        // The title loses its tags and outer spaces and becomes "Big sale". The description keeps
        // its HTML but is trimmed.
        item.SetValue("title", " <b>Big</b> sale ");
        item.SetValue("link", "http://shop.example.com/sale");
        item.SetValue("description", " <img src=\"http://img.example.com/a.png\"> text ");
        item.SetValue("pubDate", "Mon, 03 Mar 2014 10:00:00 GMT");
        item.mAddDate = new Date(1000L);
        RssItem copy = roundTrip(item);
        assertEquals("Big sale", copy.getTitle());
        assertEquals("http://shop.example.com/sale", copy.getLink());
        assertEquals("<img src=\"http://img.example.com/a.png\"> text", copy.m_Description);
        // The copy is compared with the original's parsed date, not with a constant, so only the
        // round trip is under test here.
        assertEquals(item.getPubDate(), copy.getPubDate());
        assertEquals(new Date(1000L), copy.mAddDate);
        assertEquals("http://img.example.com/a.png", copy.getImageURL());
        assertEquals(item.getSubTitle(), copy.getSubTitle());

        RssItem bare = new RssItem();
        bare.SetValue("title", "No date");
        RssItem bareCopy = roundTrip(bare);
        assertNull(bareCopy.mAddDate);
        assertNull(bareCopy.getImageURL());
        // With no description set, getDescription returns this fixed fallback text.
        assertEquals("Preview is not available. Please use Full view.", bareCopy.getDescription());
    }
}
