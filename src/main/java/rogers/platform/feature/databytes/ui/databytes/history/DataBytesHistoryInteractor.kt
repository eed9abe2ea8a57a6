/*
 * Supplies the history screen's data through RxJava types. Activating a session asks the facade to
 * create one and then clears the details cache. The reads take the session list from the details
 * cache and the remaining billing days from the session stream. Every dependency is nullable and
 * cleanUp drops most of them, after which each data method returns an error instead of using them,
 * so cleanUp should come last.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.isEmpty
import unnamed.UtilityHelpers

class DataBytesHistoryInteractor @Inject constructor(
    private var detailsCache: DataBytesDetailsCache?,
    private var session: DataBytesSession?,
    private var facade: DataBytesFacade?,
    stringProvider: StringProvider?,
    private var featuresManager: FeaturesManager?,
) : DataBytesHistoryContract.Interactor {
    /**
     * A non-empty response is required; an empty one makes require throw inside map, so the
     * Completable fails with IllegalArgumentException and the cache is not cleared.
     */
    override fun activateSession(): Completable = facade?.createDataBytesSession()
        ?.map { require(!it.isEmpty()) }
        ?.flatMapCompletable { refreshCaches() }
        ?: UtilityHelpers.errorCompletable("error(...)")

    override fun cleanUp() {
        detailsCache = null
        session = null
        facade = null
        featuresManager = null
    }

    override fun getRemainingAndUsedSessions(): Single<Triple<List<rogers.platform.service.api.microservices.service.response.DataBytesSession>, Int, Int>> =
        if (detailsCache != null && featuresManager != null) {
            // Falls back to 5 sessions per month when the feature config gives no value. Only the
            // first cached notification is taken, and dematerialize turns an error notification
            // into a failed Single.
            val sessionPerMonth = featuresManager?.dataBytes?.sessionsPerMonth ?: 5
            Single.fromObservable(
                detailsCache?.valueNotification?.take(1)?.dematerialize<DataBytesDetailsResponse>()
            )
                .map { response ->
                    val sessions = response.sessions.orEmpty()
                    Pair(sessions, sessions.size)
                }.flatMap { (sessions, active) ->
                    if (sessionPerMonth >= active) {
                        Single.just(Triple(sessions, sessionPerMonth - active, active))
                    } else {
                        Single.error(IllegalStateException())
                    }
                }
        } else {
            UtilityHelpers.errorSingle("error(...)")
        }

    /**
     * Single.fromObservable fails if sessionData completes without an item or emits more than one.
     */
    override fun getRemainingBillingDays(): Single<Int> =
        session?.let { sessionsInfo ->
            Single.fromObservable(sessionsInfo.sessionData)
                .map { it.remainingBillingDays }
        } ?: UtilityHelpers.errorSingle("error(...)")

    /**
     * Returns the cache's clear Completable, or an error once cleanUp has dropped the cache.
     */
    private fun refreshCaches(): Completable {
        return detailsCache?.clear()
            ?: UtilityHelpers.errorCompletable("error(...)")
    }
}
