package com.dynatrace.android.sessionreplay.tracking.listeners;

import com.dynatrace.android.sessionreplay.tracking.model.UIView;

/**
 * The activity on screen and its decor view, as the application callbacks last saw them; both
 * are null while no activity is resumed.
 */
public class UIState {

    private volatile UIView currentView;
    private volatile String currentActivityName;

    public UIView getCurrentView() {
        return currentView;
    }

    public void setCurrentView(UIView currentView) {
        this.currentView = currentView;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }
}
