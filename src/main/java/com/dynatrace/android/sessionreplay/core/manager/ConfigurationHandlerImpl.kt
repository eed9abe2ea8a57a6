/*
 * Turns agent session data and server configuration into session replay work. Most methods hand
 * the ContextExecutor a lambda that enqueues a TaskManager task, so nothing is stored until the
 * executor runs that lambda. TrackingState holds the current visit id these methods share:
 * startSession sets it, updateVisitId replaces it, and isCurrentSession, updateCurrentSessionState
 * and updateVisitId read it. Session state and the sr parameter come from the injected
 * calculators, fed with a SessionStateConfiguration built from privacy opt-ins and replay flags.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.VisitIdHelper
import com.dynatrace.android.sessionreplay.core.executor.newSessionFlowTask
import com.dynatrace.android.sessionreplay.core.executor.resetEmergencyStopStatusTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerIdTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.updateSessionStateTask
import com.dynatrace.android.sessionreplay.core.executor.updateVisitIdTask
import com.dynatrace.android.sessionreplay.core.manager.model.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class ConfigurationHandlerImpl(private val contextExecutor: ContextExecutor,
                                        private val trackingState: TrackingState,
                                        private val taskManager: TaskManager,
                                        private val deviceResolutionProvider: DeviceResolutionProvider,
                                        private val sessionStateConfigurationBuilder: SessionStateConfiguration.Builder,
                                        private val sessionStateCalculator: SessionStateCalculator,
                                        private val srParamCalculator: SrParamCalculator
) : ConfigurationHandler {

    /**
     * Delegates entirely to the injected calculator and neither reads nor changes the tracking
     * state.
     */
    override fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState {
        return sessionStateCalculator.calculate(sessionStateConfig)
    }

    /**
     * Requires serverConfiguration.replayConfiguration to be non-null, because the !! throws
     * NullPointerException otherwise. The three opt-ins come from the RUM session's privacy
     * settings and the four replay values from the server. The result reaches onFinish
     * synchronously on the calling thread.
     */
    override fun calculateSrParameter(notificationType: SrParamCalculator.NotificationType, serverConfiguration: ServerConfiguration, rumSession: com.dynatrace.android.agent.data.Session, onFinish: (sessionStateConfiguration: SessionStateConfiguration, srparam: String) -> Unit) {
        val replayConfiguration = serverConfiguration.replayConfiguration!!
        val configuration = sessionStateConfigurationBuilder
                .withCrashReportingOptIn(rumSession.privacyRules.privacySettings.isCrashReportingOptedIn)
                .withCrashOptIn(rumSession.privacyRules.privacySettings.isCrashReplayOptedIn)
                .withScreenRecordOptIn(rumSession.privacyRules.privacySettings.isScreenRecordOptedIn)
                .withFullSessionConfigReceived(replayConfiguration.fullSessionConfigReceived)
                .withCapture(replayConfiguration.isCaptureOn)
                .withCrashEnabled(replayConfiguration.crashesEnabled)
                .withTrafficControlPercentage(replayConfiguration.trafficControlPercentage)
                .build()


        // The same configuration goes to the calculator and to onFinish, so the caller receives
        // exactly the input that produced srparam.
        onFinish(configuration, srParamCalculator.calculate(notificationType, configuration))
    }

    /**
     * Derives a visit id from the RUM visitor and session ids with sequence number 0 and compares
     * it with the stored current visit id.
     */
    override fun isCurrentSession(rumSession: com.dynatrace.android.agent.data.Session) =
        VisitIdHelper(rumSession.visitorId, rumSession.sessionId, 0).visitId == trackingState.getCurrentVisitId()


    override fun startSession(visitorId: Long, sessionId: Int, sequenceNumber: Int?) {
        // All steps run inside the executor lambda once it supplies a context. The emergency-stop
        // reset is enqueued ahead of the new-session flow task, and the session starts in
        // RECORDING with the device's current height and width.
        contextExecutor.execute { context ->

            taskManager.enqueueTask(context, resetEmergencyStopStatusTask())

            val deviceResolution = deviceResolutionProvider.getDeviceResolution(context)

            val visitIdHelper = VisitIdHelper(visitorId, sessionId, sequenceNumber)
            val session = Session(visitIdHelper.strVisitorId, visitIdHelper.visitId,
                    deviceResolution.height, deviceResolution.width,
                    sessionState = SessionState.RECORDING)

            // The current visit id is set before the new-session task is queued, so later state,
            // visit-id and crash calls address this session.
            trackingState.setCurrentVisitId(session.visitId)

            DTLogger.info("Starting new session with visit id: ${session.visitId}")
            taskManager.enqueueTask(context, newSessionFlowTask(session))
            TrackingManager.trackingApi.trackGenericEvent("GENERIC_START_SESSION", false)

        }
    }

    /**
     * Does nothing when no current visit id is set, because the update task needs an id to find
     * the session.
     */
    override fun updateCurrentSessionState(sessionState: SessionState) {
        contextExecutor.execute { context ->
            trackingState.getCurrentVisitId()?.let { visitId ->

                taskManager.enqueueTask(context, updateSessionStateTask(UpdateSessionStateUseCase.Params(visitId, sessionState)))
            }
        }

    }

    /**
     * Pixel copy and color masking take effect on SessionReplayManager at once, on the calling
     * thread. The full configuration, including those two flags, is persisted only when the
     * executor runs the save task.
     */
    override fun updateServerConfiguration(replayServerConfig: ReplayServerConfig) {
        SessionReplayManager.also {
            it.setPixelCopyEnabled(replayServerConfig.pixelCopyEnabled)
            it.setColorMasking(replayServerConfig.colorMaskingEnabled)
        }

        contextExecutor.execute { context ->
            taskManager.enqueueTask(context, saveServerConfigTask(SaveServerConfigurationUseCase.Params(replayServerConfig.serverId,
                    replayServerConfig.retentionTimeInMinutes,
                    replayServerConfig.maxBeaconSizeKb,
                    replayServerConfig.dataProtocolVersion,
                    replayServerConfig.selfMonitoring.selfmonitoring,
                    replayServerConfig.pixelCopyEnabled,
                    replayServerConfig.colorMaskingEnabled)))
        }
    }

    override fun updateServerId(serverId: Int) {
        contextExecutor.execute { context ->
            taskManager.enqueueTask(context, saveServerIdTask(SaveServerIdUseCase.Params(serverId)))
        }
    }

    /**
     * The old visit id is read on the calling thread, before the executor runs. With no current
     * session, the method returns without logging or queuing anything.
     */
    override fun updateVisitId(visitorId: Long, sessionId: Int, sequenceNumber: Int?) {
        val visitIdHelper = VisitIdHelper(visitorId, sessionId, sequenceNumber)
        val visitId = trackingState.getCurrentVisitId()
        val newVisitId = visitIdHelper.visitId

        if (visitId == null) return

        DTLogger.info("Update new session with visit id $newVisitId")

        contextExecutor.execute { context ->
            taskManager.enqueueTask(context, updateVisitIdTask(UpdateSessionVisitIdUseCase.Params(visitId, newVisitId)))
            // The current id switches only inside the lambda, after the rename task is queued, so
            // until then getCurrentVisitId still returns the old id.
            trackingState.setCurrentVisitId(newVisitId)
        }
    }

}
