package com.dortatix.framework.services.packagemanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PackageInfo - one framework application package installed under the packages folder: its
 * package.json fields (name, version, main = entry file), its descriptor and where it lies.
 */
public class PackageInfo {
    public String name;
    public String version;
    // entry file, relative to basePath
    public String entry;
    // folder of the package, ends with a separator
    public String basePath;
    // basePath + entry
    public String entryPath;
    public JSONObject pkgDescriptor;

    // name, version, entry and descriptor (JSONObject.NULL when there is none)
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("version", version);
            json.put("entry", entry);
            json.put("descriptor", pkgDescriptor == null ? JSONObject.NULL : pkgDescriptor);
        } catch (JSONException e) {
        }
        return json;
    }
}
