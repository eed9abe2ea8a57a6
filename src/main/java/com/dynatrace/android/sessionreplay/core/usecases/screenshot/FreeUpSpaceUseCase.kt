package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionStopper
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

/**
 * Frees up some space for a new image.
 * - Purges all the screenshots that are no longer active.
 * - Sends a REASON_FULL_STORAGE beacon for and deletes all the other not sent and non-crashed sessions.
 * - If the current session was not sent yet, sends the beacon for it, deletes and stops it.
 * - Otherwise does the same for the other sent and non-crashed sessions and stops the current session.
 * Returns true as soon as the image fits.
 */
internal class FreeUpSpaceUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val sessionStopper: SessionStopper,
    private val checkImageCanFitUseCase: CheckImageCanFitUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCase<FreeUpSpaceUseCase.Params, Boolean> {

    /**
     * Returns true only once the image fits. Every false path except the missing-current case also
     * stops the current session.
     */
    override fun start(params: Params): Boolean {
        /*
         Fetch all sessions and split in groups:
          - current session
          - non-current session that are partially sent and have not crashed
          - or non-current session that are not partially sent and have not crashed
         */
        val visitId = params.visitId
        val sentAndNotCrashedSessions = ArrayList<Session>()
        val notSentAndNotCrashedSessions = ArrayList<Session>()
        var currentSession: Session? = null
        // Each session lands in at most one group: current by visitId, then sent, then not sent.
        // Crashed non-current sessions join no group and are never cleaned here.
        for (session in getAllSessionsUseCase.start()) {
            if (session.visitId == visitId) {
                currentSession = session
                continue
            }
            if (session.isPartiallySent && !session.didCrash) {
                sentAndNotCrashedSessions.add(session)
                continue
            }
            if (!session.didCrash) {
                notSentAndNotCrashedSessions.add(session)
            }
        }
        val sessionsData = SessionsData(currentSession, sentAndNotCrashedSessions,
            notSentAndNotCrashedSessions)
        val current = sessionsData.current

        /*
         There should always be a current session if stored an image.
         If there is no current session in the session => something is wrong
          */
        if (current != null) {
            DTLogger.warning("Free up space -> purge screenshots")
            val purgeResult = purgeScreenshotsUseCase.start()
            // Compares bytes freed, not remaining space. For example, freeing 40 bytes for a
            // 100-byte image falls through even if the disk already had room. A failed purge also
            // falls through.
            if (purgeResult is Result.Success && purgeResult.data >= params.fileSize) {
                return true
            }

            DTLogger.warning("Free up space -> clean not sent & not crashed sessions")
            // clean all not sent sessions and not crashed sessions
            cleanSessions(sessionsData.noSentNoCrashed)
            // This checks the actual remaining space, unlike the purge step, which only counts
            // freed bytes.
            if (checkImageCanFitUseCase.start(params.fileSize)) {
                return true
            }

            // stop and clean the current session if it wasn't sent before
            if (!current.isPartiallySent) {
                DTLogger.warning(
                    "Free up space -> stop and clean current (not sent)")
                // Returns false without another fit check, so sent sessions are never cleaned on
                // this path. The reason beacon goes out before the session's data is cleaned.
                sendReasonBeaconUseCase.start(
                    SendReasonBeaconUseCase.Params(current.visitId,
                        ReasonTag.REASON_FULL_STORAGE))
                cleanSessionUseCase.start(current.visitId)
                sessionStopper.run(emergencyStop = true)
                return false
            }

            DTLogger.warning("Free up space -> clean sent & not crashed sessions")
            // clean all sent and not crashed sessions
            cleanSessions(sessionsData.sentNoCrashed)
            if (checkImageCanFitUseCase.start(params.fileSize)) {
                return true
            }

            // stop the current session
            DTLogger.warning("Free up space -> stop current sent session")
            // The current sent session is stopped but, unlike the unsent case, not cleaned.
            sessionStopper.run(emergencyStop = true)
            return false
        }
        // this case should never happen
        DTLogger.error("Free up space -> must be triggered by current session")
        // With no current session, nothing is purged or cleaned.
        return false
    }

    /**
     * Each session gets a REASON_FULL_STORAGE beacon and is then cleaned. Return values are
     * ignored, so the loop continues past a failed clean.
     */
    fun cleanSessions(sessions: List<Session>) {
        DTLogger.warning("Free up space -> clean sessions: $sessions")
        for (session in sessions) {
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(session.visitId,
                    ReasonTag.REASON_FULL_STORAGE))
            cleanSessionUseCase.start(session.visitId)
        }
    }

    data class Params(
        val visitId: String,
        val fileSize: Long
    ) : UseCase.Params()

    private data class SessionsData(
        val current: Session?,
        val sentNoCrashed: List<Session>,
        val noSentNoCrashed: List<Session>
    )
}
