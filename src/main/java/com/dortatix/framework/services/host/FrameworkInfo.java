/*
 * Holds the framework name, version and id and renders them as a JSON object under those three
 * keys; a field that is still null is left out, because JSONObject.put drops null values.
 */
package com.dortatix.framework.services.host;

import com.dortatix.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameworkInfo {
    public String name;
    public String version;
    public String frameworkId;

    public JSONObject toJSON() {
        JSONObject result = new JSONObject();
        try {
            result.put("name", this.name);
            result.put("version", this.version);
            result.put("frameworkId", this.frameworkId);
        } catch (JSONException e) {
            Logger.log("Error building json: " + e.toString());
        }
        return result;
    }
}
