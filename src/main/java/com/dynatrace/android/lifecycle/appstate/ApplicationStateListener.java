package com.dynatrace.android.lifecycle.appstate;

/**
 * Told when the app comes to the foreground and when it goes to the background.
 */
public interface ApplicationStateListener {

    void onForeground();

    void onBackground();
}
