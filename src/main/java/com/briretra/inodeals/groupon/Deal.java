/*
 * Holds one deal parsed from a JSON object and carries it between screens as a Parcelable.
 * parseJSONObject fills a freshly constructed Deal. It takes most fields from the top level, the
 * merchant object and the first entry of the options array, and turns every option into a nested
 * PaymentOption. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and the same holds for PaymentOption, whose array is written last. The two creator
 * classes turn parcels back into objects through those constructors.
 */
package com.briretra.inodeals.groupon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Deal implements Parcelable {

    public String m_Title;
    public int m_QuantitySold;
    public String m_URL;
    public String m_SmallImageURL;
    public String m_AnnouncementTitle;
    public String m_Price;
    public String m_Percent;
    public String m_Id;
    public String m_EndsAt;
    public boolean m_IsSoldOut;
    public String m_PitchHTML;
    public String m_HighlightedHTML;
    public String m_Description;
    public String m_StreetAddress;
    public String m_City;
    public String m_State;
    public String m_ZipCode;
    public String m_Name;
    public String m_BuyURL;
    
    /**
     * Raw list of PaymentOption items, one per JSON option, in the order they appear in the
     * options array.
     */
    public List m_PaymentOptions;
    
    /**
     * Starts every string as empty so a deal parsed without options still has non-null text;
     * m_QuantitySold and m_IsSoldOut keep their defaults of 0 and false.
     */
    public Deal() {
    	m_Title = "";
    	m_URL = "";
    	m_SmallImageURL = "";
    	m_AnnouncementTitle = "";
    	m_Price = "";
    	m_Percent = "";
    	m_Id = "";
    	m_EndsAt = "";
    	m_PitchHTML = "";
    	m_HighlightedHTML = "";
    	m_Description = "";
    	m_StreetAddress = "";
    	m_City = "";
    	m_State = "";
    	m_ZipCode = "";
    	m_Name = "";
    	m_BuyURL = "";
    	
    	m_PaymentOptions = new ArrayList();
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, which differs from the
     * declaration order (m_Description comes after m_ZipCode); reordering one side without the
     * other shifts every later value.
     */
    public Deal(Parcel in) {
        m_Title = in.readString();
        m_QuantitySold = in.readInt();
        m_URL = in.readString();
        m_SmallImageURL = in.readString();
        m_AnnouncementTitle = in.readString();
        m_Price = in.readString();
        m_Percent = in.readString();
        m_Id = in.readString();
        m_EndsAt = in.readString();
        // The boolean travels as an int, 1 for sold out and 0 otherwise.
        m_IsSoldOut = in.readInt() == 1;
        m_PitchHTML = in.readString();
        m_HighlightedHTML = in.readString();
        m_StreetAddress = in.readString();
        m_City = in.readString();
        m_State = in.readString();
        m_ZipCode = in.readString();
        m_Description = in.readString();
        m_Name = in.readString();
        m_BuyURL = in.readString();
        
        // The PaymentOption class loader lets the parcel rebuild the nested type; each element is
        // then cast back.
        Parcelable[] parcelArray = in.readParcelableArray(
                PaymentOption.class.getClassLoader());
        
        m_PaymentOptions = new ArrayList(parcelArray.length);
        for (Parcelable p : parcelArray)
            m_PaymentOptions.add((PaymentOption)p);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Throws JSONException as soon as any required key is missing or has the wrong type, leaving
     * the fields set before it in place. Options are appended to m_PaymentOptions, so it expects
     * the empty list made by the default constructor.
     */
    public void parseJSONObject(JSONObject obj) throws JSONException {
    	m_Title = obj.getString("title");
      m_QuantitySold = obj.getInt("soldQuantity");
      m_SmallImageURL = obj.getString("sidebarImageUrl");
      m_AnnouncementTitle = obj.getString("announcementTitle");
      m_IsSoldOut = obj.getBoolean("isSoldOut");
      m_PitchHTML = obj.getString("pitchHtml");
      m_HighlightedHTML = obj.getString("highlightsHtml");
      m_Id = obj.getString("id");
      
      JSONObject merchant = obj.getJSONObject("merchant");
      m_Name = merchant.getString("name");
      m_URL = merchant.getString("websiteUrl");

      JSONArray options = obj.getJSONArray("options");
      // With an empty options array the end time, percent, buy URL, price, description, address
      // and payment options all keep their previous values.
      if (options.length() > 0) {
          JSONObject option = (JSONObject)options.get(0);

	      m_EndsAt = option.getString("expiresAt");
	      m_Percent = option.getString("discountPercent");
	      m_BuyURL = option.getString("buyUrl");
	      
	      JSONObject price = option.getJSONObject("price");
	      m_Price = price.getString("formattedAmount");
	      
	      JSONArray optionDetails = option.getJSONArray("details");
	      // Only the first detail's description is kept; an empty details array makes get(0) throw
	      // JSONException.
	      JSONObject optionDetail = (JSONObject)optionDetails.get(0);
	      m_Description = optionDetail.getString("description");
	     
	      // Every option, including the first, becomes a PaymentOption; its sold quantity stays a
	      // string here while the deal's own count is an int.
	      for (int i = 0; i < options.length(); i++) {
	    	  JSONObject optionObj = (JSONObject)options.get(i);
	    	  PaymentOption paymentOption = new PaymentOption();
	          price = optionObj.getJSONObject("price");
	          paymentOption.m_FormattedAmount = price.getString("formattedAmount");
	          paymentOption.m_DiscountPercent = optionObj.getString("discountPercent");
	          paymentOption.m_SoldQuantity = optionObj.getString("soldQuantity");
	          paymentOption.m_Title = optionObj.getString("title");
	          paymentOption.m_BuyURL = optionObj.getString("buyUrl");
	          m_PaymentOptions.add(paymentOption);
	      }
	      
	      // the address is taken from the first option
	      JSONArray redemptionLocations = option.getJSONArray("redemptionLocations");
	      // Without any redemption location the four address fields are left as they were.
	      if (redemptionLocations.length() > 0) {
	    	  JSONObject location = redemptionLocations.getJSONObject(0);
	    	  m_StreetAddress = location.getString("streetAddress1");
	    	  m_City = location.getString("city");
	    	  m_ZipCode = location.getString("postalCode");
	    	  m_State = location.getString("state");
	      }
      }
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_Title);
        dest.writeInt(m_QuantitySold);
        dest.writeString(m_URL);
        dest.writeString(m_SmallImageURL);
        dest.writeString(m_AnnouncementTitle);
        dest.writeString(m_Price);
        dest.writeString(m_Percent);
        dest.writeString(m_Id);
        dest.writeString(m_EndsAt);
        dest.writeInt(m_IsSoldOut ? 1 : 0);
        dest.writeString(m_PitchHTML);
        dest.writeString(m_HighlightedHTML);
        dest.writeString(m_StreetAddress);
        dest.writeString(m_City);
        dest.writeString(m_State);
        dest.writeString(m_ZipCode);
        dest.writeString(m_Description);
        dest.writeString(m_Name);
        dest.writeString(m_BuyURL);
        
        // Copies the raw list into a typed array because writeParcelableArray takes an array.
        PaymentOption[] paymentOptionArray = 
            new PaymentOption[m_PaymentOptions.size()];
        
        for (int i = 0; i < m_PaymentOptions.size(); i++)
            paymentOptionArray[i] = (PaymentOption)m_PaymentOptions.get(i);
            
        dest.writeParcelableArray(paymentOptionArray, 0);
    }
    
    /**
     * Android looks up this static field by the name CREATOR to rebuild a Deal from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new DealParcelCreator();

    /**
     * One purchasable option of a deal, with its price text, discount, sold count, title and buy
     * link all kept as strings.
     */
    public static class PaymentOption implements Parcelable {

        public String m_BuyURL;
        public String m_Title;
        public String m_SoldQuantity;
        public String m_DiscountPercent;
        public String m_FormattedAmount;
        
        public PaymentOption() {
            m_BuyURL = "";
            m_Title = "";
            m_SoldQuantity = "";
            m_DiscountPercent = "";
            m_FormattedAmount = "";
        }
        
        /**
         * Read order must match writeToParcel: amount, discount, sold quantity, title, then buy
         * URL.
         */
        public PaymentOption(Parcel in) {
            m_FormattedAmount = in.readString();    
            m_DiscountPercent = in.readString();
            m_SoldQuantity = in.readString();
            m_Title = in.readString();
            m_BuyURL = in.readString();
        }
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(m_FormattedAmount);
            dest.writeString(m_DiscountPercent);
            dest.writeString(m_SoldQuantity);
            dest.writeString(m_Title);
            dest.writeString(m_BuyURL);
        }

        public static final Parcelable.Creator CREATOR = new PaymentOptionParcelCreator();
    }
}
