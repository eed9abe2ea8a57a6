// Stand-in for the Qualtrics Digital SDK (vendor repository, not on Maven Central): holds properties, has no intercepts to show.
package com.qualtrics.digital;

import android.app.Activity;
import android.content.Context;

public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();
    private String interceptId;
    private boolean initialized;

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public synchronized void initialize(String brandId, String zoneId, String interceptId, Context context) {
        this.interceptId = interceptId;
        this.initialized = true;
    }

    /** The stand-in has no intercept definitions, so targeting never passes once initialized. */
    public void evaluateTargetingLogic(IQualtricsCallback callback) {
        TargetingResult result;
        synchronized (this) {
            result = initialized
                    ? new TargetingResult(TargetingResultStatus.FAILED_TARGETING, null, interceptId)
                    : new TargetingResult(TargetingResultStatus.NOT_INITIALIZED,
                            new IllegalStateException("Qualtrics is not initialized"), null);
        }
        callback.run(result);
    }

    /** Returns false: no intercept passed targeting, so there is nothing to display. */
    public boolean display(Activity activity) {
        return false;
    }
}
