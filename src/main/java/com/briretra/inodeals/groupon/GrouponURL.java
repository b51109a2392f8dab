package com.briretra.inodeals.groupon;

public class GrouponURL {
    private final static String _baseURL = "http://api.groupon.com/v2/";
    private final static String _baseHttps =  "https://api.groupon.com/v2/";
    private final static String _id = "YOUR_GROUPON_CLIENT_ID";

    /**
     * The system property groupon.api.url, when set, replaces both base URLs (for example with
     * the stand-in server's address). It is read on each call.
     */
    private static String base(String defaultURL) {
        return System.getProperty("groupon.api.url", defaultURL);
    }





    /**
     * With a type, a lookupId gives that channel's deals in one division, and a null lookupId
     * gives all of that channel's deals. Without a type, the query is by division only.
     */
    static public String getDealsURL(String lookupId ,String type ){
        String url = null;
        if (type != null && type.length() > 0)
        {
            if (lookupId != null)
                url = base(_baseURL) + "deals.json?channel_id="+ type +"&division_id="+ lookupId +"&client_id=" + _id;
            else
                url = base(_baseURL) + "channels/"+ type +"/deals.json?client_id=" + _id;
        }
        else
            url = base(_baseHttps) + "deals.json?division_id="+ lookupId +"&client_id=" + _id;
        return url;
    }

    /**
     * Source of the city list loaded by the select-city screen.
     */
    static public String getDivisionURL(){
        return base(_baseHttps) + "divisions.json?client_id=" + _id;
    }
}
