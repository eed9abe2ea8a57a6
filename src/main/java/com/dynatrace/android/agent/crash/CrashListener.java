package com.dynatrace.android.agent.crash;

/**
 * Told about a crash before the process dies.
 */
public interface CrashListener {

    void notifyJavaCrash(Thread thread, Throwable exception);

    void notifyCustomCrash(String platformType, String crashName, String reason, String stacktrace);
}
