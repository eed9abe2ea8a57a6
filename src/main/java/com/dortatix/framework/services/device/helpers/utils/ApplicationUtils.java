package com.dortatix.framework.services.device.helpers.utils;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApplicationUtils - what the device helpers need to know about installed applications:
 * labels, system flag, running and recently used packages, and their JSON description.
 */
public class ApplicationUtils {
    // how far back GetLastUsedApplications looks
    public static final long LAST_USED_PERIOD_MS = TimeUnit.DAYS.toMillis(7);

    public ApplicationUtils() {
    }

    public static boolean isSystemApp(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return isSystemApp(info);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        return info != null
                && (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    // the label users see, or the package name when there is none
    public static String GetPackageLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            CharSequence label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
            if (label != null && label.length() > 0) return label.toString();
        } catch (Exception e) {
        }
        return packageName;
    }

    public static Intent GetActivityIntent(ComponentName component) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(component);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static List<ApplicationInfo> GetInstalledApps(Context context, int flags) {
        try {
            return context.getPackageManager().getInstalledApplications(flags);
        } catch (Exception e) {
            Logger.error("[ApplicationUtils] (GetInstalledApps) Exception: " + e);
            return new ArrayList<>();
        }
    }

    /**
     * Packages with a running process: true when it is in the foreground.
     */
    public static HashMap<String, Boolean> GetCurrentRunningApps(Context context) {
        HashMap<String, Boolean> running = new HashMap<>();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    boolean foreground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    String[] packages = process.pkgList != null ? process.pkgList : new String[] { process.processName };
                    for (String pkg : packages) {
                        Boolean before = running.get(pkg);
                        running.put(pkg, foreground || (before != null && before));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("[ApplicationUtils] (GetCurrentRunningApps) Exception: " + e);
        }
        return running;
    }

    /**
     * Last time (ms) each package was in the foreground over the last 7 days; empty without the
     * usage access permission.
     */
    public static HashMap<String, Long> GetLastUsedApplications(Context context) {
        HashMap<String, Long> lastUsed = new HashMap<>();
        try {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long now = System.currentTimeMillis();
            List<UsageStats> stats = usm == null ? null
                    : usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - LAST_USED_PERIOD_MS, now);
            if (stats != null) {
                for (UsageStats stat : stats) {
                    Long before = lastUsed.get(stat.getPackageName());
                    if (before == null || stat.getLastTimeUsed() > before) {
                        lastUsed.put(stat.getPackageName(), stat.getLastTimeUsed());
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("[ApplicationUtils] (GetLastUsedApplications) Exception: " + e);
        }
        return lastUsed;
    }

    /**
     * Name (package), Label, uid, System, InstallTime, UpdateTime, VersionName, Running and
     * LastUsed (0 when unknown) of one application.
     */
    public static JSONObject GetApplicationBaseJson(Context context, ApplicationInfo info,
                                                    HashMap<String, Boolean> runningApps,
                                                    HashMap<String, Long> lastUsedApps) {
        JSONObject json = new JSONObject();
        try {
            json.put("Name", info.packageName);
            json.put("Label", GetPackageLabel(context, info.packageName));
            json.put("uid", info.uid);
            json.put("System", isSystemApp(info));
            long installTime = 0;
            long updateTime = 0;
            String versionName = "";
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(info.packageName, 0);
                installTime = pi.firstInstallTime;
                updateTime = pi.lastUpdateTime;
                versionName = pi.versionName == null ? "" : pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            json.put("InstallTime", installTime);
            json.put("UpdateTime", updateTime);
            json.put("VersionName", versionName);
            json.put("Running", runningApps != null && runningApps.containsKey(info.packageName));
            Long lastUsed = lastUsedApps == null ? null : lastUsedApps.get(info.packageName);
            json.put("LastUsed", lastUsed == null ? 0 : lastUsed);
        } catch (JSONException e) {
            Logger.error("[ApplicationUtils] (GetApplicationBaseJson) Exception: " + e);
        }
        return json;
    }

    // GetApplicationBaseJson of every installed application
    public static JSONArray GetInstalledAppsInformation(Context context) {
        JSONArray apps = new JSONArray();
        HashMap<String, Boolean> running = GetCurrentRunningApps(context);
        HashMap<String, Long> lastUsed = GetLastUsedApplications(context);
        for (ApplicationInfo info : GetInstalledApps(context, PackageManager.GET_META_DATA)) {
            apps.put(GetApplicationBaseJson(context, info, running, lastUsed));
        }
        return apps;
    }
}
