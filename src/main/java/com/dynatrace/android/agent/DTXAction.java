package com.dynatrace.android.agent;

import com.dynatrace.android.agent.util.Utility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user action: from enterAction to leaveAction, with the values reported inside it. Child
 * actions keep their parent.
 */
public final class DTXAction {

    private final String name;
    private final DTXAction parent;
    private final long startTime = System.currentTimeMillis();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private long endTime = -1;

    DTXAction(String name, DTXAction parent) {
        this.name = name;
        this.parent = parent;
    }

    public DTXAction enterAction(String childName) {
        return new DTXAction(childName, this);
    }

    public DTXAction reportValue(String key, String value) {
        return report(key, value);
    }

    public DTXAction reportValue(String key, int value) {
        return report(key, value);
    }

    public DTXAction reportValue(String key, long value) {
        return report(key, value);
    }

    public DTXAction reportValue(String key, double value) {
        return report(key, value);
    }

    private synchronized DTXAction report(String key, Object value) {
        if (endTime < 0) {
            values.put(key, value);
        }
        return this;
    }

    /**
     * Closes the action; a closed action takes no more values and is left only once.
     */
    public synchronized void leaveAction() {
        if (endTime >= 0) {
            return;
        }
        endTime = System.currentTimeMillis();
        Utility.devLog("dtxAction", "action '" + name + "' took " + (endTime - startTime) + " ms, values " + values);
    }

    public String getName() {
        return name;
    }

    public DTXAction getParent() {
        return parent;
    }

    public synchronized Map<String, Object> getValues() {
        return new LinkedHashMap<>(values);
    }

    public synchronized boolean isFinished() {
        return endTime >= 0;
    }
}
