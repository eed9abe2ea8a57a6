/*
 * Supplies the agent with the session replay components it requests: a window listener factory, a
 * rage tap listener, and an agent state listener bound to SessionReplayManager's lifecycle and
 * configuration handlers. Each call builds a new instance.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.SessionReplayComponentProvider
import com.dynatrace.android.ragetap.detection.RageTapListener
import com.dynatrace.android.sessionreplay.core.manager.listeners.NotificationsListener
import com.dynatrace.android.sessionreplay.core.manager.listeners.ReplayRageTapListener

internal class SessionReplayComponentProviderImpl : SessionReplayComponentProvider {

    override fun generateWindowListenerFactory(): SessionReplayWindowListenerFactory = SessionReplayWindowListenerFactory()

    /**
     * Reading SessionReplayManager here initialises that object on first access, which builds its
     * handlers.
     */
    override fun generateAgentStateListener(): AgentStateListener =
        NotificationsListener(SessionReplayManager.lifecycleHandler, SessionReplayManager.configHandler)

    override fun generateRageTapListener(): RageTapListener = ReplayRageTapListener()
}
