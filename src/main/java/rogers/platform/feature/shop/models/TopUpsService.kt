/*
 * Subclasses keep top-up lists in a string-keyed cache and publish the current list through
 * topUps, a read-only StateFlow that starts at null. ensureLoaded runs loadTopUps while holding a
 * Mutex, so concurrent loads run one at a time.
 */
package rogers.platform.feature.shop.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists

abstract class TopUpsService {
    protected val topUpsCache: HashMap<String, TopUpLists> = hashMapOf()
    protected val topUpsState = MutableStateFlow<TopUpLists?>(null)
    val topUps: StateFlow<TopUpLists?> = topUpsState.asStateFlow()
    private val loadMutex = Mutex()
    abstract fun clearTopUpsFromCache(subscriptionAlias: String)

    open suspend fun ensureLoaded(subscriptionAlias: String) {
        loadMutex.withLock {
            loadTopUps(subscriptionAlias)
        }
    }
    protected abstract suspend fun loadTopUps(subscriptionAlias: String)
}
