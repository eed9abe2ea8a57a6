// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core), which no registry here serves.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the configuration and the registered extensions, and records tracked states, actions and
 * lifecycle sessions in memory (readable through {@link #getTrackedHits()}) instead of sending them.
 */
public final class MobileCore {
    private static final String TAG = "AdobeMobileCore";

    private static Application application;
    private static String appId;
    private static final List<Class<? extends Extension>> extensions = new ArrayList<>();
    private static final List<String> hits = Collections.synchronizedList(new ArrayList<String>());
    private static boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void registerExtensions(List<Class<? extends Extension>> list, AdobeCallback<?> completion) {
        synchronized (extensions) {
            for (Class<? extends Extension> extension : list) {
                if (!extensions.contains(extension)) {
                    extensions.add(extension);
                }
            }
        }
        if (completion != null) {
            completion.call(null);
        }
    }

    public static List<Class<? extends Extension>> getRegisteredExtensions() {
        synchronized (extensions) {
            return new ArrayList<>(extensions);
        }
    }

    public static void trackState(String state, Map<String, String> contextData) {
        record("state", state, contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        record("action", action, contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        if (!lifecycleRunning) {
            lifecycleRunning = true;
            record("lifecycle", "start", additionalContextData);
        }
    }

    public static void lifecyclePause() {
        if (lifecycleRunning) {
            lifecycleRunning = false;
            record("lifecycle", "pause", null);
        }
    }

    public static List<String> getTrackedHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }

    private static void record(String kind, String name, Map<String, String> data) {
        String hit = kind + ":" + name + " " + (data == null ? new HashMap<String, String>() : data);
        hits.add(hit);
        Log.d(TAG, hit);
    }
}
