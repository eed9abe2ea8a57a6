// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:identity), which no registry here serves.
package com.adobe.marketing.mobile;

import java.security.SecureRandom;

/**
 * Hands out one Experience Cloud ID per process (38 digits, as the SDK's ECIDs are) and appends
 * the visitor parameter the SDK adds to URLs opened in a browser.
 */
public final class Identity {
    private static String ecid;

    private Identity() {
    }

    private static synchronized String ecid() {
        if (ecid == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            builder.append(1 + random.nextInt(9));
            while (builder.length() < 38) {
                builder.append(random.nextInt(10));
            }
            ecid = builder.toString();
        }
        return ecid;
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(ecid());
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (baseURL == null || baseURL.isEmpty()) {
            callback.call(baseURL);
            return;
        }
        String value = "adobe_mc=TS%3D" + (System.currentTimeMillis() / 1000) + "%7CMCMID%3D" + ecid();
        int fragment = baseURL.indexOf('#');
        String base = fragment >= 0 ? baseURL.substring(0, fragment) : baseURL;
        String tail = fragment >= 0 ? baseURL.substring(fragment) : "";
        callback.call(base + (base.contains("?") ? "&" : "?") + value + tail);
    }
}
