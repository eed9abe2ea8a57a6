/*
 * Sends a reason beacon for a visit. It looks up the session and picks one timestamp: the
 * session's own last event timestamp, or else the start time of the last stored event. It then
 * builds a beacon whose start and end are both that timestamp and that carries the given reason. A
 * missing session, a missing timestamp or a build error is only logged, while a failed send goes
 * to the session error handler.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.ReasonBeaconData
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class SendReasonBeaconUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val buildReasonBeaconUseCase: BuildReasonBeaconUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<SendReasonBeaconUseCase.Params, Unit> {
    override fun start(params: Params) {
        val getSessionResult = getSessionUseCase.start(params.visitId)
        when (getSessionResult) {
            is Result.Error -> {
                DTLogger.error("Error getting session ${params.visitId}: ${getSessionResult.error}")
            }

            is Result.Success -> {
                val session = getSessionResult.data
                // use the session's last event timestamp, otherwise the last stored event
                val lastEventTimestamp = session.lastEventTimestamp
                if (lastEventTimestamp != null) {
                    sendReasonBeacon(session, lastEventTimestamp, params.reason)
                } else {
                    // Takes the last event in the order the use case returns them, and uses only
                    // its start time.
                    val lastEvent = getAllEventsByVisitIdUseCase.start(session.visitId).lastOrNull()
                    if (lastEvent != null) {
                        sendReasonBeacon(session, lastEvent.startTime.time, params.reason)
                    } else {
                        // With neither timestamp available, no beacon is built or sent.
                        DTLogger.error("No event timestamp found for session ${session.visitId}")
                    }
                }
            }
        }
    }

    private fun sendReasonBeacon(session: Session, timestamp: Long, reason: ReasonTag) {
        val reasonBeaconData = buildReasonBeaconUseCase.start(
            BuildReasonBeaconUseCase.Params(
                ReasonBeaconData(
                    visitorId = session.visitorId,
                    visitId = session.visitId,
                    startTime = timestamp,
                    endTime = timestamp,
                    reason = reason,
                )
            )
        )
        when (reasonBeaconData) {
            is Result.Error -> {
                DTLogger.error("Error building reason beacon for session ${session.visitId}: ${reasonBeaconData.error}")
            }

            is Result.Success -> {
                val sendBeaconResult: Result<String, APIError> = sendBeaconUseCase.start(
                    SendBeaconUseCase.Params(
                        session.visitId,
                        reasonBeaconData.data
                    )
                )
                // A successful send's returned string is ignored; only errors are reported, with a
                // message naming the visit.
                if (sendBeaconResult is Result.Error) {
                    sessionErrorHandler.handleBeaconError(
                        "Sending reason beacon from session with visitId " + session.visitId,
                        apiError = sendBeaconResult.error
                    )
                }
            }
        }
    }

    /**
     * Names the visit to report and the reason tag placed in the beacon.
     */
    data class Params(
        val visitId: String,
        val reason: ReasonTag,
    ) : UseCase.Params()
}
