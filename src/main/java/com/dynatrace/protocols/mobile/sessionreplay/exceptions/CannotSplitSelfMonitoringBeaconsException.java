package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * Thrown when a self-monitoring beacon exceeds the beacon size limit: it cannot be split.
 */
public class CannotSplitSelfMonitoringBeaconsException extends Exception {
    public CannotSplitSelfMonitoringBeaconsException() {
        super("Self-monitoring beacon exceeds the maximum beacon size and cannot be split");
    }
}
