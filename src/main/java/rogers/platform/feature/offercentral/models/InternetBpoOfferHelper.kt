/*
 * Loads internet offers for an OfferService and fills its internetOffers list with them as
 * OfferData cards. loadBpoInternetOffer is the entry point. It checks EAS authentication, a
 * non-wireless account and a feature flag, then builds a request from delegate data. It then reads
 * cached offers or, if there are none, calls the API and rereads the cache. Both fetches run on
 * Dispatchers.IO, and processInternetBpoOffers replaces the list's contents with the converted
 * results.
 */
package rogers.platform.feature.offercentral.models

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import rogers.platform.common.utils.Result
import rogers.platform.feature.bpo.models.data.requests.InternetBPOOffersRequest
import rogers.platform.feature.bpo.viewmodels.usecases.InternetBpoOfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType

internal object InternetBpoOfferHelper {

    /**
     * Maps one offer to a card, and null input gives null, which mapNotNull then drops. The button
     * title comes from the string provider rather than from the offer.
     */
    private fun OfferService.convertInternetOffers(
        data: InternetBpoOfferData?
    ): OfferData? {
        return data?.let {
            OfferData(
                title = it.title,
                description = it.description,
                buttonTitle = stringProvider.getString(OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id),
                redirectionUrl = it.redemptionUrl,
                type = OffersType.INTERNET,
                imageUrl = it.imageUrl,
                packageType = data.type
            )
        }
    }

    /**
     * Returns the first emission of the use case's offers flow, or null if the flow completes
     * without emitting.
     */
    private suspend fun OfferService.fetchInternetBpoOffersFromCache(): List<InternetBpoOfferData>? {
        return withContext(Dispatchers.IO) {
            internetBPOOffersUseCase.internetBpoOffers
                .firstOrNull()
        }
    }

    /**
     * The API call's own result is discarded, and on success the offers are read back through the
     * cache flow, so this relies on the use case storing them there. Any non-Success result,
     * including no emission at all, yields null.
     */
    private suspend fun OfferService.fetchInternetBpoOffersFromApi(
        internetOffersRequest: InternetBPOOffersRequest
    ): List<InternetBpoOfferData>? {
        return withContext(Dispatchers.IO) {
            val internetBPOOffersFlow = internetBPOOffersUseCase.getInternetBpoOffers(
                request = internetOffersRequest
            )
            val internetBPOOffersResult = internetBPOOffersFlow
                .firstOrNull()
            if (internetBPOOffersResult !is Result.Success) {
                return@withContext null
            }
            fetchInternetBpoOffersFromCache()
        }
    }

    /**
     * Clears and then refills the shared list, so earlier offers are replaced, not appended.
     */
    private fun OfferService.processInternetBpoOffers(data: List<InternetBpoOfferData>) {
        val internetOffers = data.mapNotNull {
            convertInternetOffers(it)
        }
        internetOffers.also {
            this.internetOffers.clear()
        }.also {
            this.internetOffers.addAll(it)
        }
    }

    suspend fun OfferService.loadBpoInternetOffer() {
        // Unauthenticated sessions leave the list untouched.
        if (!isEasAuthenticated()) return

        // Runs only for non-wireless accounts with the flag enabled, and otherwise nothing
        // changes.
        if (delegate.isWirelessAccount.not() && with(FiveGHIOfferHelper) { featureEnable("Show RESI Offers") }) {
            coroutineScope {
                // If the delegate has no internetBpoData, the block returns without fetching
                // anything.
                val internetOffersRequest = async(Dispatchers.IO) {
                    delegate.internetBpoData
                }.await()?.let {
                    InternetBPOOffersRequest(
                        internetBpoOfferData = it
                    )
                } ?: return@coroutineScope

                // Cached offers take precedence; the API is only queried when the cache is empty
                val cachedOffersDeferred = async {
                    fetchInternetBpoOffersFromCache()
                }
                val cachedOffers = cachedOffersDeferred.await()
                if (!cachedOffers.isNullOrEmpty()) {
                    processInternetBpoOffers(data = cachedOffers)
                    return@coroutineScope
                }

                val apiOffersDeferred = async {
                    fetchInternetBpoOffersFromApi(
                        internetOffersRequest = internetOffersRequest
                    )
                }
                val internetOffers = apiOffersDeferred.await()

                // An empty or failed API response keeps whatever offers were already in the list.
                if (internetOffers.isNullOrEmpty()) {
                    return@coroutineScope
                }

                processInternetBpoOffers(data = internetOffers)
            }
        }
    }

}
