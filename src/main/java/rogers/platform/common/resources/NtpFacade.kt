/*
 * Keeps a network-time offset current by asking a Provider to sync against a list of NTP hosts,
 * one at a time, on the IO scheduler. initialize starts at the first host. Each failure moves
 * straight to the next host, and once every host has failed it reports an error, waits a growing
 * delay and restarts from the first host. Retries only start on a true emission from
 * AppForegroundFacade. Three disposables hold the in-flight sync, the pending delay and the
 * foreground watcher, and each is disposed before being replaced.
 */
package rogers.platform.common.resources

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject
import java.util.Date
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.common.utils.DelayFacade
import rogers.platform.common.utils.Logger

class NtpFacade(
    val provider: Provider,
    val schedulerFacade: SchedulerFacade,
    val delayFacade: DelayFacade,
    val appForegroundFacade: AppForegroundFacade,
    val logger: Logger
) {

    interface Provider {
        fun initialize(ntpHostAddress: String): Single<Date>
        fun now(): Date
    }

    /**
     * AsyncSubject delivers only its last value once completed, so after the first success its
     * subscribers receive true.
     */
    private val initSubject = AsyncSubject.create<Boolean>()
    /**
     * Scales each retry interval, e.g. 1000 ms becomes a 15,000 ms wait.
     */
    private val delayMultiplier = 15L
    private var initializeDisposable: Disposable? = null
    private var synchronizeDisposable: Disposable? = null
    private var foregroundDisposable: Disposable? = null

    /**
     * Trigger initialization of NTP listed in request order.
     *
     * @param ntpHosts - NTP host names
     */
    fun initialize(vararg ntpHosts: String) {
        ntpHosts?.run {
            // At least one host is required, since the first sync reads hosts[0]; a new call also
            // cancels any pending delayed retry.
            initializeDisposable?.dispose()
            initializeDisposable = null

            synchronizeTimestamp(ntpHosts, 0, retryIntervalsMillis, 0)
        }
    }

    /**
     * Get the current time as calculated from the device's time and the cached offset
     *
     * @return The current accurate time
     */
    fun now(): Date {
        return provider.now()
    }

    /**
     * This method is called after the initialize method is called
     * This method contains the logic:
     * Initialization on IO thread
     * Retry logic with retry delays
     *
     * @param hosts
     * @param hostIndex
     * @param intervalsMillis
     * @param intervalIndex
     */
    private fun synchronizeTimestamp(
        hosts: Array<out String>,
        hostIndex: Int,
        intervalsMillis: Array<Long>,
        intervalIndex: Int
    ) {
        synchronizeDisposable?.dispose()
        synchronizeDisposable = null

        val hostAddress = hosts[hostIndex]

        synchronizeDisposable = provider.initialize(hostAddress)
            .subscribeOn(schedulerFacade.io())
            .subscribe(
                { date ->
                    logger.d { "NtpFacade was initialized:  current time is $date" }
                    val requestSubject = initSubject

                    foregroundDisposable?.dispose()
                    foregroundDisposable = null
                    requestSubject.onNext(true)
                    requestSubject.onComplete()

                }) {
                foregroundDisposable?.dispose()
                foregroundDisposable = null

                var nextHostIndex = hostIndex
                var nextIntervalIndex = intervalIndex

                // Each true emission retries after the host that failed. While the app is
                // backgrounded the indices fall back to 0, so the next foreground retry goes to
                // host 1, or to a delayed round if there is only one host.
                foregroundDisposable =
                    appForegroundFacade.isAppForegrounded().subscribe { isAppForegrounded: Boolean ->
                        if (isAppForegrounded) {
                            retrySynchronize(
                                hosts,
                                nextHostIndex,
                                intervalsMillis,
                                nextIntervalIndex
                            )
                        } else {
                            nextHostIndex = 0
                            nextIntervalIndex = 0
                        }
                    }
            }
    }

    fun retrySynchronize(
        hosts: Array<out String>,
        hostIndex: Int,
        intervalsMillis: Array<Long>,
        intervalIndex: Int
    ) {
        var nextHostIndex = hostIndex + 1

        if (nextHostIndex >= hosts.size) nextHostIndex = 0

        // A wrapped index of 0 means every host in this round has failed, e.g. with hosts A and B
        // a failure on B gives 2, which wraps to 0.
        if (nextHostIndex > 0) {
            synchronizeTimestamp(hosts, nextHostIndex, intervalsMillis, intervalIndex)
        } else {
            val exception = Exception("Failed to initialize NTP service")
            logger.report(exception)

            var nextIntervalIndex = intervalIndex + 1

            if (nextIntervalIndex >= intervalsMillis.size) nextIntervalIndex = 0

            initializeDisposable?.dispose()
            // The wait uses the current interval index and the next round uses the following one,
            // so waits run 15, 15, 45, 120 and 210 seconds, then repeat.
            initializeDisposable = delayFacade.singleDelayBefore(
                intervalsMillis[intervalIndex] * delayMultiplier
            )
                .subscribeOn(schedulerFacade.io())
                .subscribe({
                    synchronizeTimestamp(
                        hosts,
                        nextHostIndex,
                        intervalsMillis,
                        nextIntervalIndex
                    )
                }) { error ->
                    logger.e(error) { "NTP retry interrupted" }
                }
        }
    }
}

private val retryIntervalsMillis = arrayOf(1000L, 1000L, 3000L, 8000L, 14000L)
