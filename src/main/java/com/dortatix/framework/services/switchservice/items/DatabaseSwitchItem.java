package com.dortatix.framework.services.switchservice.items;

import org.json.JSONObject;

/**
 * DatabaseSwitchItem - one batch of provider rows sent between devices: its meta data
 * ({type, amount, ...}, or {type: "FINISHED", amount: total} at the end) and the rows.
 */
public class DatabaseSwitchItem {
    private final JSONObject mMetaData;
    private final JSONObject mData;

    public DatabaseSwitchItem(JSONObject metaData, JSONObject data) {
        mMetaData = metaData;
        mData = data;
    }

    public JSONObject getMetaData() {
        return mMetaData;
    }

    public JSONObject getData() {
        return mData;
    }
}
