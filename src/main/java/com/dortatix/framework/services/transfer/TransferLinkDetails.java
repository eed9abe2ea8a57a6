/*
 * Holds one transfer link's connection details and converts them to and from JSON made of a
 * numeric type plus a details object.
 */
package com.dortatix.framework.services.transfer;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferLinkDetails {
	public TransferLinkConnectionType type;
	
	public String			address;
	public int 				port;
	
	public String			ssid;
	public String			password;
	
	public String			deviceName;
	
	public TransferLinkDetails () {
	}
	
	public JSONObject toJSONObject () {
		JSONObject json = new JSONObject();
		try {
			// type must be set: a null type throws NullPointerException, which the JSONException
			// catch does not handle.
			json.put("type", this.type.ordinal());
			JSONObject details = new JSONObject();
			if (this.address != null) details.put("address", this.address);
			// -1 means no port and omits the field; a default-constructed instance has port 0,
			// which is written.
			if (-1 != this.port) details.put("port", this.port);

			if (this.ssid != null) details.put("ssid", this.ssid);
			if (this.password != null) details.put("password", this.password);
			
			if (this.deviceName != null) details.put("deviceName", this.deviceName);
			
			json.put("details", details);
		} catch (JSONException e) {
		
		}
		
		return json;
	}

	public TransferLinkDetails (JSONObject json) {
		// An unknown type code yields null, and a missing details object makes the next line
		// throw.
		this.type = TransferLinkConnectionType.valueOf(json.optInt("type"));
		JSONObject details = json.optJSONObject("details");
		this.address = details.optString("address", null);
		this.port = details.optInt("port", -1);

		this.ssid = details.optString("ssid", null);
		this.password = details.optString("password", null);
		this.deviceName = details.optString("deviceName", null);
	}
}
