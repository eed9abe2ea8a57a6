package com.dynatrace.android.agent.communication;

import com.dynatrace.android.agent.conf.ServerConfiguration;

/**
 * Passes what the classic communication layer learns from the server on to the newer agent parts.
 */
public interface CommunicationManagerBridge {

    void updateConfigurationInNewAgent(ServerConfiguration cfg);

    void updateServerId(int serverId);
}
