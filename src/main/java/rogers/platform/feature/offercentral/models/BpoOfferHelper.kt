package rogers.platform.feature.offercentral.models

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import rogers.platform.common.extensions.asNewPhoneNumber
import rogers.platform.common.utils.Result
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffer
import rogers.platform.feature.offercentral.R
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType

object BpoOfferHelper {

    /**
     * Request BPO offers from the service and, on success, read them from the cache
     *
     * @return The cached offers, or null if the request did not succeed
     */
    private suspend fun OfferService.fetchBpoOffersFromApi():List<BpoOffer>? = withContext(Dispatchers.IO) {
        val response = bpoOffersUseCase.loadBpoOffers().firstOrNull()
        // Any result other than Success, including an empty flow, yields null. On success the
        // offers are read back from the cache, not from the response.
        if (response !is Result.Success<*>){
            return@withContext null
        }
        fetchBpoOffersFromCache()
    }

    /**
     * Fetch all available BPO offers from cache
     *
     * @return The cached offers, or null if there are none
     */
    private suspend fun OfferService.fetchBpoOffersFromCache():List<BpoOffer>? = withContext(Dispatchers.IO) {
        bpoOffersUseCase.bpoOffers.firstOrNull()
    }

    /**
     * Load and process BPO offers, from the cache first and from the service if the cache is empty
     */
    suspend fun OfferService.loadBpoOffers() {
        // Unauthenticated calls leave the current bpoOffers untouched.
        if (!isEasAuthenticated()){
            return
        }
        coroutineScope {
            // Each async is awaited at once, so the cache read and API call run one after the
            // other, never in parallel. A null cache counts as empty.
            val fromCache = async { fetchBpoOffersFromCache() }.await() ?: emptyList()
            if (fromCache.isNotEmpty()){
                processBpoOffers(fromCache)
                return@coroutineScope
            }
            // The API is called only when the cache is empty. If both are empty, bpoOffers is not
            // cleared and keeps its previous entries.
            val fromApi = async { fetchBpoOffersFromApi() }.await() ?: emptyList()
            if (fromApi.isNotEmpty()){
                processBpoOffers(fromApi)
            }
        }
    }

    /**
     * Replace the service's BPO offers with the unredeemed ones converted to OfferData
     */
    fun OfferService.processBpoOffers(list: List<BpoOffer>) {
        // Redeemed offers are dropped, so a non-empty input can still leave bpoOffers empty.
        val converted = list
            .filterNot(BpoOffer::isRedeemed)
            .map { bpoOffer -> convert(bpoOffer) }
        // Clear before add so the list is replaced, not appended to.
        bpoOffers.clear()
        bpoOffers.addAll(converted)
    }

    /**
     * Convert an offer from BPO format into OfferData
     *
     * @return New entity from our prepared data
     */
    private fun OfferService.convert(from: BpoOffer): OfferData {
        val offerTitle: String
        val offerContentText: String
        // Never reassigned, so every OfferData gets an empty phone number.
        var offerPhoneNumber = ""

        with(stringProvider){
            when (from){
                is BpoOffer.Discount -> {
                    offerTitle = getString(R.string.offer_msf_discount_title, from.discount.toString(), from.duration.toString())
                    offerContentText = getString(R.string.offers_special_offer_for, from.number.asNewPhoneNumber())
                }
                is BpoOffer.Bonus -> {
                    // For the Fido brand, displayName is used whatever the duration. A null
                    // duration counts as 0, and exactly 120 takes the else branch.
                    offerTitle = when {
                        isFidoBrand() -> from.displayName.orEmpty()
                        (from.duration ?: 0) > 120 -> getString(R.string.offers_data_bonus_more_than_120_months,
                            "${from.featureDisplayName} ${from.unit}")
                        else ->  getString(R.string.offers_data_bonus_less_than_120_months,
                            "${from.featureDisplayName} ${from.unit}", (from.duration ?: 0).toString())
                    }
                    offerContentText = getString(R.string.offers_special_offer_for, from.number.asNewPhoneNumber())
                }
                is BpoOffer.LongDistance -> {
                    // Unlike the other types, the phone text is the title and the display name is
                    // the body.
                    offerTitle = getString(R.string.offers_special_offer_for, from.number.asNewPhoneNumber())
                    offerContentText = from.displayName.orEmpty()
                }
            }

            return OfferData(
                from.skuId,
                offerTitle,
                offerContentText,
                getString(OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id),
                offerPhoneNumber,
                OffersType.BPO
            )
        }
    }
}
