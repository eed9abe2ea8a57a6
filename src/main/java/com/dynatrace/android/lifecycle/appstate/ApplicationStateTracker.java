package com.dynatrace.android.lifecycle.appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells foreground from background by the started activities: the first start brings the app to
 * the foreground, the last stop sends it to the background unless the activity only stops to be
 * recreated (configuration change).
 */
public class ApplicationStateTracker implements Application.ActivityLifecycleCallbacks {

    private final ActivityComponentIdentifier identifier;
    private final Set<String> startedActivities = new HashSet<>();
    private final CopyOnWriteArrayList<ApplicationStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean inForeground;

    public ApplicationStateTracker(ActivityComponentIdentifier identifier) {
        this.identifier = identifier;
    }

    public void registerAppStateListener(ApplicationStateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterAppStateListener(ApplicationStateListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean becameForeground;
        synchronized (this) {
            startedActivities.add(identifier.identify(activity));
            becameForeground = !inForeground;
            inForeground = true;
        }
        if (becameForeground) {
            for (ApplicationStateListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean becameBackground;
        synchronized (this) {
            startedActivities.remove(identifier.identify(activity));
            becameBackground = inForeground && startedActivities.isEmpty() && !activity.isChangingConfigurations();
            if (becameBackground) {
                inForeground = false;
            }
        }
        if (becameBackground) {
            for (ApplicationStateListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
