package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.sessionreplay.core.manager.model.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal interface ConfigurationHandler {
    fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState

    fun calculateSrParameter(notificationType: SrParamCalculator.NotificationType, serverConfiguration: ServerConfiguration, rumSession: com.dynatrace.android.agent.data.Session, onFinish: (sessionStateConfiguration: SessionStateConfiguration, srparam: String) -> Unit)

    fun isCurrentSession(rumSession: com.dynatrace.android.agent.data.Session): Boolean

    fun startSession(visitorId: Long, sessionId: Int, sequenceNumber: Int?)

    fun updateCurrentSessionState(sessionState: SessionState)

    fun updateServerConfiguration(replayServerConfig: ReplayServerConfig)

    fun updateServerId(serverId: Int)

    fun updateVisitId(visitorId: Long, sessionId: Int, sequenceNumber: Int?)
}
