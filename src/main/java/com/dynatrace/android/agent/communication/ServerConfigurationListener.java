package com.dynatrace.android.agent.communication;

import com.dynatrace.android.agent.conf.ServerConfiguration;

/**
 * Told when the server sends a new configuration.
 */
public interface ServerConfigurationListener {
    void onServerConfigurationChanged(ServerConfiguration serverConfiguration);
}
