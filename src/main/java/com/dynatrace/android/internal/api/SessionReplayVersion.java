/*
 * Returns a fixed full version string for session replay through one static getter.
 */
package com.dynatrace.android.internal.api;

public final class SessionReplayVersion {
    public static String getFullVersion() {
        return "8.311.2.1011";
    }
}
