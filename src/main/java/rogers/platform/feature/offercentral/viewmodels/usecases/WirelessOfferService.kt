/*
 * Base class for a wireless offer source that publishes the loaded list through a state flow and
 * leaves loading, the request call, cache reads and cache clearing to subclasses. ensureLoaded
 * returns at once when the list is non-empty and otherwise runs loadWirelessOffers under a mutex,
 * so concurrent loads run one at a time.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import rogers.platform.common.utils.Result
import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequest
import rogers.platform.service.AppSession

abstract class WirelessOfferService {
    var isInProgress: Boolean = false
    /**
     * Starts null; ensureLoaded treats null and empty alike as not yet loaded.
     */
    val _wirelessOffers =
        MutableStateFlow<List<WirelessOffer>?>(null)
    val wirelessOffer: StateFlow<List<WirelessOffer>?> = _wirelessOffers.asStateFlow()
    private val loadMutex = Mutex()

    open suspend fun ensureLoaded(appSession: AppSession) {
        if (!wirelessOffer.value.isNullOrEmpty()) return
        loadMutex.withLock {
            loadWirelessOffers(appSession)
        }
    }

    abstract suspend fun loadWirelessOffers(appSession: AppSession)

    abstract suspend fun makeWirelessOffersAPI(request: WirelessOfferRequest): Flow<Result<Boolean>>

    abstract suspend fun fetchOffersFromCache(): StateFlow<List<WirelessOffer>?>

    abstract fun clearOffersFromCache()
}
