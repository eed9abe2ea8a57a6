/*
 * Finds the active session in the cached details and pairs it with the current time from
 * ntpFacade.now(), and can clear the cache to force a reload. getDataByteInfo takes only the first
 * cache notification and dematerializes it, so a cached error becomes the Single's error. A cached
 * response is searched for the first session where isActive() is true. A null session list, or one
 * with no active entry, fails with "no active session".
 */
package rogers.platform.feature.databytes.ui.databytes.session

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import rogers.platform.common.resources.NtpFacade
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse
import rogers.platform.service.api.microservices.service.response.DataBytesSession
import rogers.platform.service.api.microservices.service.response.isActive

class DataBytesSessionInteractor @Inject internal constructor(
    dataBytesDetailsCache: DataBytesDetailsCache,
    ntpFacade: NtpFacade,
) : DataBytesSessionContract.Interactor {

    /**
     * Both dependencies are nullable so that cleanUp can release them; after that, each call
     * returns an error instead of touching the cache.
     */
    private var dataBytesDetailsCache: DataBytesDetailsCache? = dataBytesDetailsCache
    private var ntpFacade: NtpFacade? = ntpFacade

    override fun cleanUp() {
        dataBytesDetailsCache = null
        ntpFacade = null
    }

    /**
     * Return the Data Bytes info *if an active session was found*.
     */
    override fun getDataByteInfo(): Single<Pair<DataBytesSession, Date>> =
        dataBytesDetailsCache?.let { cache ->
            ntpFacade?.let { ntpFacade ->
                Single.fromObservable(
                    cache.valueNotification
                        .take(1)
                        .dematerialize<DataBytesDetailsResponse>()
                )
                    .map { response ->
                        response.sessions?.firstOrNull { session -> session.isActive() }?.let { session ->
                            session to ntpFacade.now()
                        } ?: throw IllegalStateException("no active session")
                    }
            }
        } ?: Single.error(IllegalStateException("no active session"))

    /**
     * Returns the cache's own clear Completable; once cleanUp has run, it returns an error
     * carrying the same "no active session" message used for lookups.
     */
    override fun refreshCache(): Completable =
        dataBytesDetailsCache?.clear() ?: Completable.error(IllegalStateException("no active session"))
}
