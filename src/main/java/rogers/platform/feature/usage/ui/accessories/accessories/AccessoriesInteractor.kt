/*
 * Supplies the accessories screen with its details response, a styled monthly amount, and session
 * and cache actions, using nullable collaborators injected at construction. Once cleanUp nulls
 * them, each call falls back instead of failing: the response becomes one default
 * AccessoriesDetailsResponse, removeSession completes at once and refreshCache errors.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import com.prilano.platform.nonsim.api.accessories.response.AccessoriesDetailsResponse
import com.prilano.platform.nonsim.api.accessories.response.isValid
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import rogers.platform.common.extensions.convertMonthToSubScript
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.data.SessionTimeoutHandler

class AccessoriesInteractor @Inject constructor(
        private var accessoriesDetailsCache: AccessoriesDetailsCache?,
        private var appSession: AppSession?,
        private var sessionTimeoutHandler: SessionTimeoutHandler?,
        private var logger: Logger?) : AccessoriesContract.Interactor {

    /**
     * Clears all four collaborators, sending later calls down their fallback paths.
     */
    override fun cleanUp() {
        accessoriesDetailsCache = null
        appSession = null
        sessionTimeoutHandler = null
        logger = null
    }

    override fun getAccessoriesResponse(): Observable<AccessoriesDetailsResponse> {

        // Needs both a session and a cache. If either is null, the default response is emitted
        // without any isValid check.
        return appSession?.let { session ->
            accessoriesDetailsCache?.let { cache ->
                session.currentSubscription.flatMap {
                    // Each currentSubscription emission switches to the cache's notifications,
                    // dematerialized so an error notification becomes an error signal. take(1)
                    // ends each inner stream after one response, and errors are logged, then
                    // passed on.
                    cache.valueNotification.dematerialize<AccessoriesDetailsResponse>().take(1)
                            .doOnError { throwable -> logger?.e(throwable) { "Failed to retrieve accessories details content" } }
                            .map { accessoriesLiteDetailsResponse ->
                                if (!accessoriesLiteDetailsResponse.isValid) throw IllegalStateException("Invalid AccessoriesDetailsResponse")
                                // Reached only for valid responses. An invalid one throws inside
                                // map, after doOnError, so subscribers get an
                                // IllegalStateException that isn't logged.
                                accessoriesLiteDetailsResponse
                            }
                }
            }
        } ?: Observable.just(AccessoriesDetailsResponse())
    }

    override fun getMonthlyAmount(amount: String,
                                  perMonth: String,
                                  fontStyle: Int,
                                  fontSize: Int,
                                  spannableFacade: SpannableFacade): CharSequence {
        // Uses no injected field, so it keeps working after cleanUp.
        return convertMonthToSubScript(amount, perMonth, fontStyle, fontSize, spannableFacade)
    }

    override fun removeSession(): Completable {
        // Without a handler, it completes at once and removes nothing.
        return sessionTimeoutHandler?.removeSession() ?: Completable.complete()
    }

    override fun refreshCache(): Completable {
        // Without a cache there is nothing to refresh, so the refresh fails
        return accessoriesDetailsCache?.refresh(true, true) ?: Completable.error(Throwable())
    }
}
