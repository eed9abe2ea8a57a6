/*
 * Scans stored sessions and cleans up expired or invalid ones, sending a retention-reason beacon
 * for each expired one.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CheckSessionEmptyUseCase
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

/**
 * Removes invalid sessions.
 */
internal class RemoveInvalidSessionsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val checkSessionEmptyUseCase: CheckSessionEmptyUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCase<String?, Unit> {
    /**
     * Passing null matches no visit id, so every stored session is examined.
     */
    override fun start(currentSessionVisitId: String?) {
        val all = getAllSessionsUseCase.start()

        all.forEach {
            // stop processing once the active session is reached
            if (it.visitId == currentSessionVisitId) {
                // This return exits start itself, not just this element. Sessions listed after the
                // current one are left untouched, so the outcome depends on the order getAll
                // returns.
                return
            }
            val retentionTimeReached = checkSessionExpiredUseCase.start(it)
            // A session flagged as crash or trim crash but without didCrash counts as crashed and
            // therefore invalid.
            val hasCrashed = (it.isCrash || it.isTrimCrash) && !it.didCrash
            val isSessionEmpty = checkSessionEmptyUseCase.start(it.visitId)
            val isInvalid = it.isRecording || hasCrashed || isSessionEmpty
            // A null expiry result, from a missing last event timestamp, is treated as not
            // expired. The beacon is sent before cleanup, and only on expiry.
            if (retentionTimeReached == true) {
                sendReasonBeaconUseCase.start(
                    SendReasonBeaconUseCase.Params(it.visitId, ReasonTag.REASON_RETENTION_TIME)
                )
            }
            // All checks are computed before cleanup runs. A session that is both expired and
            // invalid is cleaned once.
            if (retentionTimeReached == true || isInvalid) {
                cleanSessionUseCase.start(it.visitId)
            }
        }
    }
}
