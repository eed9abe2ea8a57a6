/*
 * Reacts to agent notifications by driving LifecycleHandler (start, record, stop) and feeding
 * ConfigurationHandler with server config, session ids and server id. onAgentStarted must come
 * first, because the other handlers skip their work or stop while lifecycleHandler is not started.
 * For new-session and status-change notifications, the SR parameter is first calculated and
 * reported back to the agent, and then the code decides whether the replay session runs.
 * currentSession holds the last announced visitor and session ids, so a repeated announcement can
 * be told apart from a new one.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.app.Application

import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.EspressoIdlingResource
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.manager.ConfigurationHandler
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculator
import com.dynatrace.android.sessionreplay.core.manager.model.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags
import com.dynatrace.android.sessionreplay.model.SessionState

internal class NotificationsListener(
    private val lifecycleHandler: LifecycleHandler,
    private val configHandler: ConfigurationHandler,
) : AgentStateListener {

    /**
     * Replaced on every new-session notification and cleared when a status change stops the
     * session; null means nothing is remembered.
     */
    private var currentSession: CurrentSession? = null

    private data class CurrentSession(
        val visitorId: Long,
        val sessionId: Int,
        val sequenceNumber: Int?,
        val serverId: Int,
        val crashReplayOptIn: Boolean
    )

    /**
     * Copies ids, limits and replay flags from the agent's server configuration into a
     * ReplayServerConfig; it is used for config changes after start and for status changes of the
     * current session.
     */
    private fun applyServerConfiguration(serverConfiguration: ServerConfiguration){
        val replayConfiguration = serverConfiguration.replayConfiguration
        val replayServerConfig = ReplayServerConfig(
            serverConfiguration.serverId,
            replayConfiguration.retentionTimeInMinutes,
            serverConfiguration.maxBeaconSizeKb,
            replayConfiguration.protocolVersion,
            SelfMonitoringFlags(replayConfiguration.selfMonitoring),
            replayConfiguration.isPixelCopyEnabled,
            replayConfiguration.isColorMaskingEnabled
        )
        configHandler.updateServerConfiguration(replayServerConfig)
    }

    /**
     * Called on Agent initialization
     * @param application Application
     */
    override fun onAgentStarted(
        application: Application,
        configuration: Configuration,
        serverConfiguration: ServerConfiguration,
        privacyRules: PrivacyRules
    ) {
        // With replay disabled, the lifecycle is not started here, so the guarded handlers below
        // do nothing and new sessions are stopped.
        if (!configuration.sessionReplayEnabled) return

        val config = ConfigurationWrapper(configuration, serverConfiguration.replayConfiguration)
        lifecycleHandler.start(application, config)
    }

    override fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration) {
        // Ignored until the lifecycle has been started.
        if (!lifecycleHandler.isStarted) return

        DTLogger.info("New configuration received: $serverConfiguration")
        applyServerConfiguration(serverConfiguration)
    }

    override fun onNewSessionStarted(
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        serverId: Int,
        srParameterListener: AgentStateListener.SrParameterListener
    ) {
        // The parameter is reported to the agent even when the session is refused below; the state
        // config passed to the callback is unused here.
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.NEW_SESSION,
            serverConfiguration,
            rumSession
        ) { _, srParameter ->
            srParameterListener.onSrParameterReady(rumSession,srParameter)
        }

        // The old ids are read before currentSession is overwritten; they decide below whether
        // this is the same session again.
        val oldVisitorId = currentSession?.visitorId
        val oldSessionId = currentSession?.sessionId
        val oldSequenceNumber = currentSession?.sequenceNumber

        val crashOptIn = rumSession.privacyRules.privacySettings.isCrashReplayOptedIn
        val screenRecordOptIn = rumSession.privacyRules.privacySettings.isScreenRecordOptedIn
        // Stored before the opt-in check, so a refused session is still remembered as current.
        currentSession = CurrentSession(
            visitorId = rumSession.visitorId,
            sessionId = rumSession.sessionId,
            sequenceNumber = 0,
            serverId = serverId,
            crashReplayOptIn = crashOptIn
        )

        // Either opt-in lets the session run; crash replay alone runs it in crash-only mode.
        if (!lifecycleHandler.isStarted || !(crashOptIn || screenRecordOptIn == true)) {
            DTLogger.info("Session can´t be created! crashReplayOptin = $crashOptIn, screenRecordOptin = $screenRecordOptIn")
            lifecycleHandler.stop(false)
            return
        }

        DTLogger.info("New session started: visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}, sequenceNumber=0, serverId=$serverId")

        lifecycleHandler.record()

        // If currentSession was null, the old ids are null, the comparison fails and configHandler
        // starts a fresh session.
        if ((oldVisitorId == rumSession.visitorId) && (oldSessionId == rumSession.sessionId)) {
            if (oldSequenceNumber != 0) {
                configHandler.updateVisitId(rumSession.visitorId, rumSession.sessionId, 0)
            }
        } else {
            configHandler.startSession(rumSession.visitorId, rumSession.sessionId, 0)
        }
        configHandler.updateServerId(serverId)
        EspressoIdlingResource.increment("New session notification for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
    }

    override fun onSessionStatusChanged(
        rumSession: Session,
        serverConfiguration: ServerConfiguration,
        srParameterListener: AgentStateListener.SrParameterListener
    ) {
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.STATUS_CHANGED,
            serverConfiguration,
            rumSession
        ) { sessionStateConfig, srParameter ->
            srParameterListener.onSrParameterReady(rumSession,srParameter)

            // Sessions other than the one configHandler tracks only get their parameter; no config
            // or state change is applied to them.
            if(!configHandler.isCurrentSession(rumSession)) return@calculateSrParameter

            applyServerConfiguration(serverConfiguration)

            val sessionState = configHandler.calculateSessionState(sessionStateConfig)
            // Any one of these conditions stops replay: capture off on the server, the RUM session
            // inactive, the lifecycle not recording, or the computed state equal to RECORDING.
            if (!serverConfiguration.isCaptureOn || !rumSession.isActive || !lifecycleHandler.isRecording || sessionState == SessionState.RECORDING) {
                DTLogger.info("Session has to be stopped! rumActive=${rumSession.isActive}, recording=${lifecycleHandler.isRecording}, newState=$sessionState")
                // Clearing currentSession makes the next new-session notification start a fresh
                // session instead of comparing against the old ids.
                currentSession = null
                lifecycleHandler.stop(true)
            } else {
                configHandler.updateCurrentSessionState(sessionState)
            }
        }
        // Runs on every status change, after calculateSrParameter returns, while the matching
        // increment happens only when a new session starts recording.
        EspressoIdlingResource.decrement("Session status changed for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
    }

    override fun onServerIdForceChanged(serverId: Int) {
        // Ignored until the lifecycle has been started, the same as server configuration changes.
        if (!lifecycleHandler.isStarted) return

        DTLogger.info("Server id changed: $serverId")
        configHandler.updateServerId(serverId)
    }
}
