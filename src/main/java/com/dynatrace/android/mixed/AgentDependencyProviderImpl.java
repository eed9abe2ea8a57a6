/*
 * Supplies a communication bridge that discards every configuration and server id update it
 * receives, so code holding the bridge can call it freely with no effect on anything else.
 */
package com.dynatrace.android.mixed;

import com.dynatrace.android.agent.communication.CommunicationManagerBridge;
import com.dynatrace.android.agent.communication.ServerConfigurationListener;
import com.dynatrace.android.agent.conf.ServerConfiguration;

public class AgentDependencyProviderImpl {

    /**
     * Returns a new bridge whose callbacks do nothing.
     */
    public CommunicationManagerBridge provideCommunicationManagerBridge(
            String applicationId,
            String beaconURL,
            String addParams,
            ServerConfigurationListener serverConfigurationListener) {

        // None of the four arguments is read, and each call builds a separate anonymous instance
        // with no fields, so two bridges never share state.
        return new CommunicationManagerBridge() {
            @Override
            public void updateConfigurationInNewAgent(ServerConfiguration cfg) {

            }

            @Override
            public void updateServerId(int serverId) {

            }
        };
    }
}
