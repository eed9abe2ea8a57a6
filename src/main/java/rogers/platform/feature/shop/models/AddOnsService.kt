/*
 * Base for add-on loaders. Subclasses implement loadAddOns and clearAddOnsFromCache, while
 * addOnsState is exposed read-only as addOns for readers such as the shop helper. ensureLoaded
 * wraps each load in loadMutex so only one runs at a time.
 */
package rogers.platform.feature.shop.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rogers.platform.feature.shop.models.response.ActiveAddOns

abstract class AddOnsService {
    val addOnsCache = HashMap<String, ActiveAddOns>()

    val addOnsState = MutableStateFlow<ActiveAddOns?>(null)
    val addOns: StateFlow<ActiveAddOns?> = addOnsState.asStateFlow()

    abstract suspend fun loadAddOns(
        subscriptionAlias: String?,
        planCode: String?,
        deviceCode: String?
    )

    val loadMutex = Mutex()

    open suspend fun ensureLoaded(
        subscriptionAlias: String?,
        planCode: String?,
        deviceCode: String?
    ) {
        // Mutex is not reentrant, so a loadAddOns implementation must not call ensureLoaded
        // itself.
        loadMutex.withLock {
            loadAddOns(subscriptionAlias, planCode, deviceCode)
        }
    }

    abstract fun clearAddOnsFromCache(subscriptionAlias: String)
}
