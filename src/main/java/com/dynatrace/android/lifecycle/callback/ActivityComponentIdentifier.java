package com.dynatrace.android.lifecycle.callback;

import android.app.Activity;

/**
 * Identifies an activity instance (its class name and identity), so a recreated activity counts
 * as a new one.
 */
public class ActivityComponentIdentifier {

    public String identify(Activity activity) {
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }
}
