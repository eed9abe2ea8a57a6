/*
 * Runs one sync pass over every stored session, sending for each session its data jobs, then its
 * screenshot jobs, then its self-monitoring data. Nothing is synced when the network status
 * provider reports no connection. Screenshots go out only on an unmetered connection or when the
 * transmission mode is ALWAYS. The data and screenshot results pass through handleResult, which
 * can mark the session partially sent and clear keepSyncing, and a cleared flag skips every later
 * step of the pass.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.NetworkConfiguration
import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatus
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class SyncJobsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val syncSessionDataJobsUseCase: SyncSessionDataJobsUseCase,
    private val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase,
    private val syncSessionSelfMonitoringDataUseCase: SyncSessionSelfMonitoringDataUseCase,
    private val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase,
    private val networkStatusProvider: NetworkStatusProvider,
    private val networkConfig: NetworkConfiguration,
    private val tenantConfiguration: TenantConfiguration

) : UseCaseNoParamsNorResult {
    /**
     * Shared by all sessions in a pass: once false, every remaining data, screenshot and
     * self-monitoring step is skipped, though the loop still runs and can still log the
     * metered-connection message.
     */
    private var keepSyncing = true

    override fun start() {
        val status = networkStatusProvider.networkStatus
        if (status == NetworkStatus.NO_CONNECTION) {
            DTLogger.info("Device has no internet connection, ignoring sync.")
        } else {
            val isAlways = networkConfig.transmissionMode == TransmissionMode.ALWAYS
            val sessions = getAllSessionsUseCase.start()
            for (session in sessions) {
                if (keepSyncing) {
                    handleResult(syncSessionDataJobsUseCase.start(session.visitId), session)
                }
                // Only the screenshot step is gated this way, so data jobs and self-monitoring
                // data are also sent on a metered connection.
                if (status == NetworkStatus.UNMETERED_CONNECTION || isAlways) {
                    if (keepSyncing) {
                        handleResult(syncSessionScreenshotJobsUseCase.start(session.visitId), session)
                    }
                } else {
                    DTLogger.info("Device is on a metered connection, ignoring screenshot sync.")
                }
                if (keepSyncing) {
                    val selfMonitoringSyncParams =
                        SyncSessionSelfMonitoringDataUseCase.Params(
                            session.visitId,
                            selfMonitoringFlags = SelfMonitoringFlags(tenantConfiguration.selfMonitoringFlags),
                        )
                    syncSessionSelfMonitoringDataUseCase.start(selfMonitoringSyncParams)
                }
            }
        }
    }

    /**
     * Example: Finished(4, 2) for a session not yet partially sent marks it and stops syncing;
     * Finished(4, 4) marks it and lets syncing go on; Finished(0, 0) changes nothing. NotFinished
     * stops syncing without marking the session.
     */
    private fun handleResult(result: SyncJobsResult, session: Session) {
        if (result is SyncJobsResult.NotFinished) {
            keepSyncing = false
        } else if (result is SyncJobsResult.Finished) {
            if (!session.isPartiallySent && result.successJobs > 0) {
                setSessionPartiallySentUseCase.start(session.visitId)
            }
            if (result.successJobs != result.totalJobs) {
                keepSyncing = false
            }
        }
    }
}
