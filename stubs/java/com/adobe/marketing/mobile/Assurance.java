// Stand-in for the Adobe Experience Platform Assurance SDK (com.adobe.marketing.mobile:assurance), which no registry here serves.
package com.adobe.marketing.mobile;

import android.net.Uri;
import android.util.Log;

/** Starts a validation session only for links that carry an adb_validation_sessionid. */
public final class Assurance {
    private static String sessionUrl;

    private Assurance() {
    }

    public static void startSession(String url) {
        if (url == null || Uri.parse(url).getQueryParameter("adb_validation_sessionid") == null) {
            return;
        }
        sessionUrl = url;
        Log.d("AdobeAssurance", "session started for " + url);
    }

    public static String getSessionUrl() {
        return sessionUrl;
    }
}
