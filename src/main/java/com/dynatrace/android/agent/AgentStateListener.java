package com.dynatrace.android.agent;

import android.app.Application;

import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.conf.PrivacyRules;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.data.Session;

/**
 * What the agent tells session replay about its own state: start, configuration from the server,
 * sessions starting and changing, forced server changes.
 */
public interface AgentStateListener {

    void onAgentStarted(Application application, Configuration configuration, ServerConfiguration serverConfiguration,
                        PrivacyRules privacyRules);

    void onServerConfigurationChanged(ServerConfiguration serverConfiguration);

    void onNewSessionStarted(ServerConfiguration serverConfiguration, Session rumSession, int serverId,
                             SrParameterListener srParameterListener);

    void onSessionStatusChanged(Session rumSession, ServerConfiguration serverConfiguration,
                                SrParameterListener srParameterListener);

    void onServerIdForceChanged(int serverId);

    /**
     * Receives the session replay parameter the agent adds to its beacons for a session.
     */
    interface SrParameterListener {
        void onSrParameterReady(Session session, String srParameter);
    }
}
