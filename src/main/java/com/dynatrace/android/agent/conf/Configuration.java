package com.dynatrace.android.agent.conf;

/**
 * The agent's start-up configuration as far as session replay reads it.
 */
public class Configuration {

    public final String appIdEncoded;
    public final String beaconUrl;
    public final boolean loggingEnabled;
    public final boolean certificateValidation;
    public final boolean sessionReplayEnabled;

    public Configuration(String appIdEncoded, String beaconUrl, boolean loggingEnabled,
                         boolean certificateValidation, boolean sessionReplayEnabled) {
        this.appIdEncoded = appIdEncoded;
        this.beaconUrl = beaconUrl;
        this.loggingEnabled = loggingEnabled;
        this.certificateValidation = certificateValidation;
        this.sessionReplayEnabled = sessionReplayEnabled;
    }
}
