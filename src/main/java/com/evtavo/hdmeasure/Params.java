package com.evtavo.hdmeasure;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the host app hands HDMeasure.init: debug mode, the segment topic, whether notifications
 * are on, extra custom ids, and whether the measurement disclaimer is shown in the settings.
 */
public class Params {
    private final boolean debug;
    @Nullable
    private final String segmentTopic;
    private final boolean notificationsEnabled;
    private final List<String> customIds;
    private boolean measDisclaimer = true;

    public Params() {
        this(false, null, false, new ArrayList<String>());
    }

    public Params(boolean debug, @Nullable String segmentTopic, boolean notificationsEnabled, List<String> customIds) {
        this.debug = debug;
        this.segmentTopic = segmentTopic;
        this.notificationsEnabled = notificationsEnabled;
        this.customIds = customIds;
    }

    public boolean getDebug() {
        return debug;
    }

    @Nullable
    public String getSegmentTopic() {
        return segmentTopic;
    }

    public boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public List<String> getCustomIds() {
        return customIds;
    }

    public boolean getMeasDisclaimer() {
        return measDisclaimer;
    }

    public void setMeasDisclaimer(boolean measDisclaimer) {
        this.measDisclaimer = measDisclaimer;
    }
}
