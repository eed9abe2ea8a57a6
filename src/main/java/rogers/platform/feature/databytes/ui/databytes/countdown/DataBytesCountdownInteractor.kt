/*
 * Activates a data bytes session through the facade and, once the response passes a non-empty
 * check, clears the details cache. Both dependencies are nullable so cleanUp can release them.
 * After that, each method returns an error Completable instead of doing work.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

import io.reactivex.Completable

import javax.inject.Inject

import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.service.api.microservices.service.response.isEmpty

import unnamed.UtilityHelpers

class DataBytesCountdownInteractor @Inject internal constructor(
        cacheProvider: DataBytesDetailsCache,
        apiProvider: DataBytesFacade) : DataBytesCountdownContract.Interactor {
    //region Member Variables
    private var cache: DataBytesDetailsCache? = cacheProvider
    private var facade: DataBytesFacade? = apiProvider
    //endregion

    //region Contract Methods
    /**
     * {@inheritDoc}
     */
    override fun cleanUp() {
        cache = null
        facade = null
    }


    override fun activateSession(): Completable {
        val apiProvider = facade

        // An empty response makes require throw IllegalArgumentException, which turns the chain
        // into an error before the cache is touched. The flatMapCompletable step completes only
        // when the cache clear completes.
        return apiProvider?.createDataBytesSession()
                ?.map { response -> require(!response.isEmpty()) }
                ?.flatMapCompletable { refreshCaches() }
                ?: UtilityHelpers.errorCompletable("error(...)")
    }
    //endregion

    //region Helper Methods

    /**
     * Clears the data bytes details cache.
     */
    fun refreshCaches(): Completable {
        val cacheProvider = cache
        return cacheProvider?.clear()
                ?: UtilityHelpers.errorCompletable("error(...)")
    }
    //endregion
}
