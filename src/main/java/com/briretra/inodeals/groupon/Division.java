/*
 * Holds a division's country, name and id; parseJSONObject throws JSONException if any of those
 * keys is missing.
 */
package com.briretra.inodeals.groupon;

import org.json.JSONException;
import org.json.JSONObject;

public class Division {
    
    public String  m_Country;
    public String  m_Name;
    public String  m_Id;
    
    public void parseJSONObject(JSONObject obj) throws JSONException {
        m_Country = obj.getString("country");
        m_Name = obj.getString("name");
        m_Id = obj.getString("id");
	}
}
