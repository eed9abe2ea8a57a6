package com.dynatrace.android.agent.conf;

/**
 * The configuration the server sends: which server instance serves the app, how large beacons
 * may be, whether capturing is on, and the session replay settings.
 */
public class ServerConfiguration {

    private final int serverId;
    private final int maxBeaconSizeKb;
    private final boolean captureOn;
    private final ReplayConfiguration replayConfiguration;

    public ServerConfiguration(int serverId, int maxBeaconSizeKb, boolean captureOn, ReplayConfiguration replayConfiguration) {
        this.serverId = serverId;
        this.maxBeaconSizeKb = maxBeaconSizeKb;
        this.captureOn = captureOn;
        this.replayConfiguration = replayConfiguration;
    }

    public int getServerId() {
        return serverId;
    }

    public int getMaxBeaconSizeKb() {
        return maxBeaconSizeKb;
    }

    public boolean isCaptureOn() {
        return captureOn;
    }

    public ReplayConfiguration getReplayConfiguration() {
        return replayConfiguration;
    }

    @Override
    public String toString() {
        return "ServerConfiguration{serverId=" + serverId + ", maxBeaconSizeKb=" + maxBeaconSizeKb
                + ", captureOn=" + captureOn + ", replayConfiguration=" + replayConfiguration + "}";
    }
}
