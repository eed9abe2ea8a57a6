package com.dynatrace.android.agent.conf;

/**
 * The session replay part of the configuration the server sends.
 */
public class ReplayConfiguration {

    private final boolean captureOn;
    private final boolean fullSessionConfigReceived;
    private final boolean crashesEnabled;
    private final int trafficControlPercentage;
    private final int retentionTimeInMinutes;
    private final int protocolVersion;
    private final int selfMonitoring;
    private final boolean pixelCopyEnabled;
    private final boolean colorMaskingEnabled;

    public ReplayConfiguration(boolean captureOn, boolean fullSessionConfigReceived, boolean crashesEnabled,
                               int trafficControlPercentage, int retentionTimeInMinutes, int protocolVersion,
                               int selfMonitoring, boolean pixelCopyEnabled, boolean colorMaskingEnabled) {
        this.captureOn = captureOn;
        this.fullSessionConfigReceived = fullSessionConfigReceived;
        this.crashesEnabled = crashesEnabled;
        this.trafficControlPercentage = trafficControlPercentage;
        this.retentionTimeInMinutes = retentionTimeInMinutes;
        this.protocolVersion = protocolVersion;
        this.selfMonitoring = selfMonitoring;
        this.pixelCopyEnabled = pixelCopyEnabled;
        this.colorMaskingEnabled = colorMaskingEnabled;
    }

    public boolean isCaptureOn() {
        return captureOn;
    }

    public boolean getFullSessionConfigReceived() {
        return fullSessionConfigReceived;
    }

    public boolean getCrashesEnabled() {
        return crashesEnabled;
    }

    public int getTrafficControlPercentage() {
        return trafficControlPercentage;
    }

    public int getRetentionTimeInMinutes() {
        return retentionTimeInMinutes;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getSelfMonitoring() {
        return selfMonitoring;
    }

    public boolean isPixelCopyEnabled() {
        return pixelCopyEnabled;
    }

    public boolean isColorMaskingEnabled() {
        return colorMaskingEnabled;
    }

    @Override
    public String toString() {
        return "ReplayConfiguration{captureOn=" + captureOn + ", fullSessionConfigReceived=" + fullSessionConfigReceived
                + ", crashesEnabled=" + crashesEnabled + ", trafficControlPercentage=" + trafficControlPercentage
                + ", retentionTimeInMinutes=" + retentionTimeInMinutes + ", protocolVersion=" + protocolVersion + "}";
    }
}
