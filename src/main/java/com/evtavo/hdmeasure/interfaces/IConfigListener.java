package com.evtavo.hdmeasure.interfaces;

import org.json.simple.JSONObject;

/**
 * Told by ConfigHandler when a config request has finished and when it brought a new version.
 */
public interface IConfigListener {
    void complete();

    void configUpdated(String oldVersion, String newVersion, JSONObject config);
}
