/*
 * Pushes the current session's newest recorded data to the server, but only while the session is
 * in the FULL state. The session is loaded, a chunk is built from it, and its last event time is
 * updated. Expiry is checked before anything is sent: an expired session gets a retention-time
 * reason beacon and is cleaned instead. Otherwise the chunk is turned into beacons and sent one
 * after another through recursive calls. Once every beacon is sent, the chunk's screenshots become
 * jobs and its events are deleted; if a later beacon fails, the unsent beacons are saved as data
 * jobs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CheckSessionExpiredUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionLastEventTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag
import java.util.Date

internal class SyncCurrentSessionUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase,
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase,
    private val buildDataBeaconsUseCase: BuildDataBeaconsUseCase,
    private val createSessionChunkUseCase: CreateSessionChunkUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val storeScreenshotJobUseCase: StoreScreenshotJobUseCase,
    private val saveDataJobUseCase: SaveDataJobUseCase,
    private val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase,
) : UseCase<String, Unit> {
    /**
     * The visitId selects the session; if loading it fails, only an error is logged and nothing
     * else happens.
     */
    override fun start(visitId: String) {
        val result = getSessionUseCase.start(visitId)
        if (result is Result.Success) {
            val session = result.data
            if (session.sessionState != SessionState.FULL) {
                DTLogger.info("Current session is not full, ignoring current sync")
                return
            }
            // A null chunk means nothing is ready to send, but the session may still have expired,
            // so expiry is checked below without a send step.
            val currentChunk = createSessionChunkUseCase.start(session)
            if (currentChunk != null) {
                // Update last event time
                updateSessionLastEventTimeUseCase.start(
                    UpdateSessionLastEventTimeUseCase.Params(
                        visitId = currentChunk.visitId,
                        lastEventTimestamp = currentChunk.endTime
                    )
                )

                // Check if expired
                val endTime = currentChunk.endTime
                // The session was loaded before its last event time was updated, so a copy
                // carrying the chunk's end time is checked; otherwise expiry would be judged on
                // the older timestamp.
                checkExpired(session.copy(lastEventTimestamp = endTime)) {

                    // build beacons
                    val params = BuildDataBeaconsUseCase.Params(sessionChunk = currentChunk)
                    val buildBeaconResult = buildDataBeaconsUseCase.start(params)

                    if (buildBeaconResult is Result.Success) {
                        val beacons = buildBeaconResult.data
                        if (beacons.isNotEmpty()) {
                            val firstBeacon = beacons.first()

                            // send first beacon
                            val sendBeaconParams = SendBeaconUseCase.Params(
                                visitId = currentChunk.visitId,
                                data = firstBeacon
                            )
                            // The first beacon is sent here and the rest in sendBeaconChunks,
                            // which is only entered after this send succeeds.
                            val sendResult = sendBeaconUseCase.start(sendBeaconParams)
                            if (sendResult is Result.Success) {
                                sendBeaconChunks(beacons, currentChunk)
                            }
                            // If the first beacon fails, nothing is cleaned up, so the chunk's
                            // events and screenshots are left in place.
                            if (sendResult is Result.Error) {
                                val error = sendResult.error
                                sessionErrorHandler.handleBeaconError(
                                    sendDescriptor = "Sending data beacon from session with visitId ${currentChunk.visitId}",
                                    apiError = error,
                                )
                            }
                        } else {
                            DTLogger.info("Serialized beacons are empty for sessionChunk ${currentChunk.visitId}")
                        }
                    }
                    if (buildBeaconResult is Result.Error) {
                        val error = buildBeaconResult.error
                        DTLogger.error("Error building beacon for sessionChunk ${currentChunk.visitId}: $error")
                    }
                }

            } else {
                // There is no chunk to send, so the lambda is empty and only the expiry handling
                // can take effect.
                checkExpired(session) {}
            }
        }
        if (result is Result.Error) {
            val error = result.error
            DTLogger.error("Error getting current session $visitId: $error")
        }
    }

    /**
     * Runs checkExpiredLambda only when the session is not expired; any result other than true
     * counts as not expired. An expired session instead gets a REASON_RETENTION_TIME beacon and is
     * then cleaned by visitId.
     */
    private fun checkExpired(session: Session, checkExpiredLambda: () -> Unit) {
        val expired = checkSessionExpiredUseCase.start(session)
        if (expired == true) {
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(
                    visitId = session.visitId,
                    reason = ReasonTag.REASON_RETENTION_TIME
                )
            )
            cleanSessionUseCase.start(session.visitId)
        } else {
            checkExpiredLambda.invoke()
        }
    }

    /**
     * Runs once a chunk no longer needs its in-memory data. Each screenshot becomes a job keyed by
     * its md5 and timestamp, and a failed store is only logged, so the remaining screenshots are
     * still stored. The chunk's events are deleted last.
     */
    private fun cleanUpChunk(sessionChunk: SessionChunk, syncScreenshotJobs: Boolean) {
        // store screenshot jobs
        sessionChunk.screenshots.forEach { screenshot ->
            val screenshotJob = ScreenshotJob(
                visitId = sessionChunk.visitId,
                visitorId = sessionChunk.visitorId,
                screenshotId = screenshot.md5,
                time = screenshot.timestamp,
            )
            val storeScreenshotResult = storeScreenshotJobUseCase.start(screenshotJob)
            if (storeScreenshotResult is Result.Error) {
                val error = storeScreenshotResult.error
                DTLogger.error("Error storing screenshot job for screenshot ${screenshot.md5}: $error")
            }
        }
        // This is true only after every beacon has been sent, and false on the failure path.
        if (syncScreenshotJobs) {
            syncSessionScreenshotJobsUseCase.start(sessionChunk.visitId)
        }

        // delete events
        val events = ArrayList(sessionChunk.events)
        // The events are passed as a new ArrayList copy of the chunk's list.
        deleteEventsUseCase.start(events)
    }

    /**
     * Receives the full list, whose first element has already been sent. Each call drops that
     * first element and sends the next one, then recurses on the shorter list. Example with
     * beacons [A, B, C]: A is sent by the caller, this call sends B, the next call on [B, C] sends
     * C, and the call on [C] reaches the else branch and cleans up the chunk.
     */
    private fun sendBeaconChunks(beaconChunks: List<ByteArray>, sessionChunk: SessionChunk) {
        // Runs on every recursive call, because at least one beacon has gone out by the time this
        // method is entered.
        setSessionPartiallySentUseCase.start(sessionChunk.visitId)
        if (beaconChunks.size > 1) {
            val nextBeacons = beaconChunks.toMutableList()
            // remove() takes out the first matching element; for ByteArray this matches by
            // reference, so only the beacon already sent is dropped.
            nextBeacons.remove(beaconChunks.first())
            val params = SendBeaconUseCase.Params(
                sessionChunk.visitId,
                nextBeacons.first()
            )
            val sendBeaconResult = sendBeaconUseCase.start(params)
            if (sendBeaconResult is Result.Success) {
                sendBeaconChunks(nextBeacons, sessionChunk)
            }
            // nextBeacons still holds the beacon that just failed. The chunk is cleaned up without
            // syncing screenshot jobs, and the failed and remaining beacons are then stored as
            // data jobs for a later sync.
            if (sendBeaconResult is Result.Error) {
                val error = sendBeaconResult.error
                cleanUpChunk(sessionChunk, false)
                sessionErrorHandler.handleBeaconError(
                    sendDescriptor = "Sending data beacon from session with visitId ${sessionChunk.visitId}",
                    apiError = error,
                )
                // Example: sending B from [B, C] fails, so B and C each become a DataJob with the
                // chunk's start time.
                nextBeacons.forEach { beacon ->
                    val dataJob = DataJob(
                        1,
                        data = beacon,
                        visitId = sessionChunk.visitId,
                        startTime = Date(sessionChunk.startTime)
                    )
                    val saveParams = SaveDataJobUseCase.SaveDataJobParams(dataJob)
                    val saveResult = saveDataJobUseCase.start(saveParams)
                    if (saveResult is Result.Error) {
                        val error = saveResult.error
                        DTLogger.error("Error saving data job for beacon ${sessionChunk.visitId}: $error")
                    }
                }
            }
        }
        else {
            // Only one beacon remained and it has already been sent, so the whole chunk is done
            // and screenshot jobs are synced too.
            cleanUpChunk(sessionChunk, true)
        }
    }
}
