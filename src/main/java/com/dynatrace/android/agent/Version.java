package com.dynatrace.android.agent;

/**
 * Version of the agent module; the session replay module starts only when its own version is the
 * same.
 */
public final class Version {

    private Version() { }

    public static String getFullVersion() {
        return "8.311.2.1011";
    }
}
