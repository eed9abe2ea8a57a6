/*
 * Builds a map of per-package usage records from a json-simple object whose keys are package names
 * and whose values are objects holding "last_used" and "fg_time" numbers. Each record keeps its
 * key and the two values, which are read back through getters.
 */
package com.evtavo.hdmeasure.usage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONObject;

public class AppUsageEntry {
    private final long mLastTimedUsed;
    private final long mTimeInFg;
    private final String mPackage;

    private AppUsageEntry(String aPackage, long lastTimedUsed, long timeInFg) {
        mLastTimedUsed = lastTimedUsed;
        mTimeInFg = timeInFg;
        mPackage = aPackage;
    }

    /**
     * Returns a new HashMap with one entry per top-level key, so an empty object gives an empty
     * map.
     */
    public static Map<String, AppUsageEntry> parse(JSONObject jsonObject) {
        HashMap<String, AppUsageEntry> outputMap = new HashMap<>();
        for (String aPackage : (Set<String>) jsonObject.keySet()) {
            long lastTimedUsed;
            long timeInFg;
            JSONObject pkgJsonObject = (JSONObject) jsonObject.get(aPackage);
            // json-simple yields whole numbers as Long, so these casts unbox, and a missing field
            // gives null and fails on unboxing.
            lastTimedUsed = (long) pkgJsonObject.get("last_used");
            timeInFg = (long) pkgJsonObject.get("fg_time");

            AppUsageEntry appUsageEntry = new AppUsageEntry(aPackage, lastTimedUsed, timeInFg);
            outputMap.put(aPackage, appUsageEntry);
        }
        return outputMap;
    }

    public long getLastTimedUsed() {
        return mLastTimedUsed;
    }

    public String getPackage() {
        return mPackage;
    }

    public long getTimeInFg() {
        return mTimeInFg;
    }
}
