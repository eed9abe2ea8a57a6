package com.dynatrace.android.agent;

import com.dynatrace.android.ragetap.detection.RageTapListener;
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayWindowListenerFactory;

/**
 * What session replay gives the agent to plug into it.
 */
public interface SessionReplayComponentProvider {

    SessionReplayWindowListenerFactory generateWindowListenerFactory();

    AgentStateListener generateAgentStateListener();

    RageTapListener generateRageTapListener();
}
