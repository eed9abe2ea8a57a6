/*
 * Builds a JSON object of today's usage for whitelisted packages from the system usage stats
 * service, filtering the daily buckets between local midnight and now against the configured
 * tracking whitelist.
 */
package com.evtavo.hdmeasure.helpers;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.HDMeasure;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.simple.JSONObject;

public class AppUsageHelper {

    private final Context mContext;

    public AppUsageHelper(Context context) {
        // Keeping only the application context lets the helper be held without retaining the
        // caller's context.
        mContext = context.getApplicationContext();
    }

    /*
    Tries to return today's usage data for the whitelisted packages. This will be null if no usage
    stats are available, e.g. when permission to track was not granted.
     */
    @Nullable
    public JSONObject checkUsage() {
        final UsageStatsManager usm = (UsageStatsManager)this.mContext.getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar day = Calendar.getInstance();
        // The start of the range is today's local midnight, reached by zeroing hour, minute,
        // second and millisecond.
        day.setTime(new Date());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        final Set<String> whitelist = HDMeasure.getConfig().getTrackingWhitelist();

        List<UsageStats> queryUsageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, day.getTimeInMillis(), now.getTimeInMillis());
        // Null means no stats at all; when stats exist but none pass the filter, an empty object
        // is returned instead.
        if (queryUsageStats == null || queryUsageStats.isEmpty()) {
            return null;
        }
        JSONObject ans = new JSONObject();

        for(UsageStats stats : queryUsageStats) {
            // finally WooHoo, we have an app that has been used!
            if (stats.getLastTimeUsed() != 0 && (whitelist.contains(stats.getPackageName()) || whitelist.contains("*"))) {
                String pkgname = stats.getPackageName();
                if (whitelist.contains(stats.getPackageName())|| whitelist.contains("*")) {
                    JSONObject appJson = new JSONObject();
                    appJson.put("last_used", stats.getLastTimeUsed());
                    appJson.put("fg_time", stats.getTotalTimeInForeground());
                    // Keyed by package name, so if several buckets share a package the later one
                    // replaces the earlier.
                    ans.put(pkgname, appJson);
                }
            }
        }
        return ans;
    }
}
