/*
 * Starts a data bytes session and reports how many monthly sessions are used and how many remain.
 * Activation calls the facade, rejects an empty response, then clears the details cache. The
 * session counts come from the first notification held by that cache and the monthly allowance in
 * the feature config. cleanUp nulls all three dependencies, and each method then returns the
 * errorCompletable or errorSingle helper result instead of using them.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.isEmpty

import unnamed.UtilityHelpers.Companion.errorCompletable
import unnamed.UtilityHelpers.Companion.errorSingle

class DataBytesActivationInteractor @Inject constructor(
        private var detailsCache: DataBytesDetailsCache?,
        private var dataBytesFacade: DataBytesFacade?,
        private var featuresManager: FeaturesManager?
) : DataBytesActivationContract.Interactor {

    /**
     * If the response isEmpty, require throws IllegalArgumentException inside map, so the stream
     * errors and refreshCaches is never subscribed. The cache is cleared only after a non-empty
     * response. A null facade skips the whole chain.
     */
    override fun activateSession(): Completable =
            dataBytesFacade?.createDataBytesSession()
                    ?.map { require(!it.isEmpty()) }
                    ?.flatMapCompletable { refreshCaches() }
            ?: errorCompletable("error(...)")

    override fun cleanUp() {
        detailsCache = null
        dataBytesFacade = null
        featuresManager = null
    }

    override fun getRemainingAndUsedSessions(): Single<Pair<Int, Int>> {
        // These local copies let the smart casts below work on the mutable fields, which cleanUp
        // may null at any time.
        val detailsCache = detailsCache
        val featuresManager = featuresManager
        return if (detailsCache != null && featuresManager != null) {
            // Falls back to 5 sessions per month when the feature config has no data bytes entry
            val totalSessions = featuresManager.dataBytes?.sessionsPerMonth ?: 5
            // Only the first cached notification is read. dematerialize turns an error
            // notification into an error of this Single, so a failed details load fails the count
            // too.
            Single.fromObservable(
                    detailsCache
                            .valueNotification
                            .take(1)
                            .dematerialize<DataBytesDetailsResponse>()
            )
                    .map { it.sessions?.size ?: 0 }
                    .flatMap {
                        // With an allowance of 5 and 2 cached sessions, the result is Pair(3, 2),
                        // meaning remaining first and used second. Null sessions count as 0,
                        // giving Pair(5, 0). If 6 sessions are cached against an allowance of 5,
                        // the result is an IllegalStateException instead of a negative count.
                        if (totalSessions >= it) {
                            Single.just(Pair(totalSessions - it, it))
                        } else {
                            Single.error<Pair<Int, Int>>(IllegalStateException())
                        }
                    }
        } else {
            errorSingle("error(...)")
        }
    }

    /**
     * activateSession composes this, so a null cache after cleanUp also makes activation fail.
     */
    fun refreshCaches(): Completable =
            detailsCache?.clear() ?: errorCompletable("error(...)")

}
