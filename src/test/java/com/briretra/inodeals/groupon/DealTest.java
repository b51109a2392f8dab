/*
 * Tests Deal's JSON parsing and Parcel round trip against records in stubs/data/deals.json, and
 * the name filtering that DivisionFilter does over DivisionListAdapter. fields flattens every
 * parsed field, then each payment option, into one string, so a single assertEquals compares a
 * whole deal and shows every difference at once. The parse test covers a full record, one without
 * location data, one with an empty options array, and one missing its merchant object, which must
 * throw.
 */
package com.briretra.inodeals.groupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DealTest {

    /**
     * Rereads the file on each call, so every caller gets a fresh JSONObject it can change, as put
     * and remove do below, without touching other tests. index is the position in the top-level
     * deals array.
     */
    static JSONObject dealJson(int index) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/deals.json")), "UTF-8");
        return new JSONObject(json).getJSONArray("deals").getJSONObject(index);
    }

    /**
     * Each m_PaymentOptions element is cast to Deal.PaymentOption because the list is raw-typed.
     * The field order here fixes the order in the expected strings.
     */
    static String fields(Deal d) {
        StringBuilder sb = new StringBuilder(Arrays.asList(d.m_Title, d.m_QuantitySold, d.m_URL, d.m_SmallImageURL,
                d.m_AnnouncementTitle, d.m_Price, d.m_Percent, d.m_Id, d.m_EndsAt, d.m_IsSoldOut, d.m_PitchHTML,
                d.m_HighlightedHTML, d.m_Description, d.m_StreetAddress, d.m_City, d.m_State, d.m_ZipCode,
                d.m_Name, d.m_BuyURL).toString());
        for (Object o : d.m_PaymentOptions) {
            Deal.PaymentOption p = (Deal.PaymentOption) o;
            sb.append(Arrays.asList(p.m_Title, p.m_FormattedAmount, p.m_DiscountPercent, p.m_SoldQuantity, p.m_BuyURL));
        }
        return sb.toString();
    }

    @Test
    public void parsesTheFirstOptionAndListsEveryOption() throws Exception {
        Deal d = new Deal();
        d.parseJSONObject(dealJson(2));
        // The top-level price, percent and buy URL equal the first option's values, and both
        // options follow the deal fields. The image URL keeps its {base} prefix exactly as read.
        assertEquals("[Two Nights at a Lakeside Cabin, 45, http://pinelake.example.com, {base}images/chicago-cabin.jpg,"
                + " Lakeside Cabin Stay, $199.00, 45, chicago-cabin, 2030-06-30T23:59:59Z, false,"
                + " <p>Quiet cabins on the water.</p>, <ul><li>Private dock</li></ul>, Weekdays only., 8 Pine Lake Rd,"
                + " Lake Geneva, WI, 53147, Pine Lake Cabins, http://deals.example.com/buy/chicago-cabin-1]"
                + "[Two Nights for Two, $199.00, 45, 30, http://deals.example.com/buy/chicago-cabin-1]"
                + "[Two Nights for Four, $299.00, 40, 15, http://deals.example.com/buy/chicago-cabin-2]", fields(d));

        Deal noLocation = new Deal();
        noLocation.parseJSONObject(dealJson(1));
        // Missing location data leaves address, city and zip as empty strings, not null, which the
        // concatenation would print as null.
        assertEquals("|||3", noLocation.m_StreetAddress + "|" + noLocation.m_City + "|" + noLocation.m_ZipCode
                + "|" + noLocation.m_PaymentOptions.size());

        JSONObject noOptions = dealJson(0);
        noOptions.put("options", new JSONArray());
        Deal bare = new Deal();
        bare.parseJSONObject(noOptions);
        // With no options, price and buy URL stay empty and the option list is empty, with no
        // exception.
        assertEquals("||0", bare.m_Price + "|" + bare.m_BuyURL + "|" + bare.m_PaymentOptions.size());

        JSONObject noMerchant = dealJson(0);
        noMerchant.remove("merchant");
        // Unlike location, the merchant object is required: without it, parseJSONObject throws a
        // JSONException.
        assertThrows(JSONException.class, () -> new Deal().parseJSONObject(noMerchant));
    }

    @Test
    public void parcelRoundTripKeepsEveryField() throws Exception {
        for (int i : new int[] {1, 3}) {
            Deal d = new Deal();
            d.parseJSONObject(dealJson(i));
            Parcel parcel = Parcel.obtain();
            d.writeToParcel(parcel, 0);
            // Rewinds the parcel so createFromParcel reads from the first byte written, not from
            // the end where writing stopped.
            parcel.setDataPosition(0);
            assertEquals(fields(d), fields((Deal) Deal.CREATOR.createFromParcel(parcel)));
        }
    }

    static Division division(String name) {
        Division d = new Division();
        d.m_Name = name;
        return d;
    }

    @Test
    public void filterMatchesNamesContainingTheTextInAnyCase() {
        GrouponSelectCityActivity act = Robolectric.buildActivity(GrouponSelectCityActivity.class).get();
        // The activity is built but not set up, so its lifecycle methods do not run. Its divisions
        // field is assigned directly as the source the filter reads.
        act.divisions = new ArrayList(Arrays.asList(division("New York"), division("Newark"), division("Boston")));
        DivisionListAdapter adapter = new DivisionListAdapter(act);
        DivisionFilter filter = new DivisionFilter(act, adapter);
        String[] counts = new String[4];
        String[] texts = {"AR", "zz", "", "o"};
        for (int i = 0; i < texts.length; i++) {
            // Calls both halves of the filter directly on the test thread, bypassing Filter's
            // background worker.
            filter.publishResults(texts[i], filter.performFiltering(texts[i]));
            StringBuilder sb = new StringBuilder();
            for (Object o : adapter.getList())
                sb.append(((Division) o).m_Name).append(';');
            counts[i] = sb.toString();
        }
        // Worked cases: "AR" keeps only Newark because matching ignores case, and "zz" empties the
        // adapter. The empty string restores all three in their original order, and "o" keeps New
        // York and Boston.
        assertEquals("[Newark;, , New York;Newark;Boston;, New York;Boston;]", Arrays.toString(counts));
    }
}
