package com.evtavo.hdmeasure.usage;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.contracts.AppUsageContract;
import com.evtavo.hdmeasure.data.DataManager;
import com.evtavo.hdmeasure.helpers.AppUsageHelper;

import org.json.simple.JSONObject;

import java.util.Date;
import java.util.UUID;

/**
 * The device's data counters and the app_usage table: a snapshot of the mobile and Wi-Fi byte
 * counters (for the visual tests and test runs), the apps of the tracking whitelist used since the
 * last check, and the survey a usage row was answered with.
 */
public class AppUsageManager extends DataManager {
    private static final String PREFS = "hdmeasure_app_usage";

    public AppUsageManager(Context context) {
        super(context);
    }

    /**
     * Bytes received and sent since boot, mobile and Wi-Fi apart (Wi-Fi is all traffic less the
     * mobile part). An unsupported counter reads as 0.
     */
    public DataUsages getDataUsages() {
        DataUsages usages = new DataUsages();
        usages.mobile_rx = Math.max(0, TrafficStats.getMobileRxBytes());
        usages.mobile_tx = Math.max(0, TrafficStats.getMobileTxBytes());
        usages.wifi_rx = Math.max(0, TrafficStats.getTotalRxBytes() - usages.mobile_rx);
        usages.wifi_tx = Math.max(0, TrafficStats.getTotalTxBytes() - usages.mobile_tx);
        return usages;
    }

    /**
     * Stores one app_usage row for each whitelisted app used since its previous check (its last
     * use time moved on), with the foreground time since then and the current data counters.
     */
    public void checkUsage() {
        @Nullable JSONObject used = new AppUsageHelper(mContext).checkUsage();
        if (used == null) return;
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        DataUsages usages = getDataUsages();
        for (Object key : used.keySet()) {
            String pkg = (String) key;
            JSONObject app = (JSONObject) used.get(pkg);
            long lastUsed = ((Number) app.get("last_used")).longValue();
            long fgTime = ((Number) app.get("fg_time")).longValue();
            long seenUsed = prefs.getLong("last_used:" + pkg, 0L);
            if (lastUsed <= seenUsed) continue;
            long seenFg = prefs.getLong("fg_time:" + pkg, 0L);
            long diff = fgTime >= seenFg ? fgTime - seenFg : fgTime;

            ContentValues values = new ContentValues();
            values.put(AppUsageContract.UUID, UUID.randomUUID().toString());
            values.put(AppUsageContract.NAME, pkg);
            values.put(AppUsageContract.PACKAGE, pkg);
            values.put(AppUsageContract.START, convertTime(lastUsed - diff));
            values.put(AppUsageContract.END, convertTime(lastUsed));
            values.put(AppUsageContract.DIFF, diff);
            values.put(AppUsageContract.COL_MOBILE_RX, usages.mobile_rx);
            values.put(AppUsageContract.COL_MOBILE_TX, usages.mobile_tx);
            values.put(AppUsageContract.COL_WIFI_RX, usages.wifi_rx);
            values.put(AppUsageContract.COL_WIFI_TX, usages.wifi_tx);
            getDb().insert(AppUsageContract.TABLE_NAME, null, values);

            edit.putLong("last_used:" + pkg, lastUsed).putLong("fg_time:" + pkg, fgTime);
        }
        edit.putLong("checked", new Date().getTime()).apply();
    }

    /** Records which survey submission the usage row was answered with. */
    public void updateMeasWithSurveyId(long appUsageId, int surveyId) {
        ContentValues values = new ContentValues();
        values.put(AppUsageContract.SURVEY_ID, surveyId);
        getDb().update(AppUsageContract.TABLE_NAME, values, AppUsageContract.ID + " = ?",
                new String[]{String.valueOf(appUsageId)});
    }
}
