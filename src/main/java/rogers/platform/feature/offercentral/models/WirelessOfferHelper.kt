/*
 * Turns wireless offers into display entries on an OfferService and builds the request body used
 * to ask for them. loadWirelessOffers starts a load for the current session and keeps collecting
 * the offer flow. Each non-null list goes to processWirelessOffers, which keeps only
 * feature-flagged types and maps each offer through convertWirelessOffers into the service's
 * wirelessOffers list. refresh clears the cached offers and calls ensureLoaded again.
 */
package rogers.platform.feature.offercentral.models

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequestBody
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Subscription

object WirelessOfferHelper {
    /**
     * An empty ctaURL falls back to the given URL; planCode is kept only for TVM offers and is
     * null otherwise.
     */
    private fun convertWirelessOffers(wirelessOffer: WirelessOffer, fallBackUrl: String): OfferData =
        OfferData(
            title = wirelessOffer.title,
            description = wirelessOffer.body,
            buttonTitle = wirelessOffer.ctaText,
            redirectionUrl = wirelessOffer.ctaURL.takeIf { it.isNotEmpty() } ?: fallBackUrl,
            type = when (wirelessOffer.offerType) {
                WirelessOffer.OfferType.TVM -> OffersType.WIRELESS_OFFER_TVM
                else -> OffersType.WIRELESS_OFFER
            },
            imageUrl = wirelessOffer.imageUrl,
            subTypeAnalytics = wirelessOffer.offerSubType,
            planCode = if (wirelessOffer.offerType == WirelessOffer.OfferType.TVM) wirelessOffer.planCode else null,
            subscriptionNumber = wirelessOffer.subscriptionNumber
        )

    /**
     * Replaces the service's list wholesale, grouping offers by enabled type in AAL, TVM, THUP
     * order, so offers [THUP, AAL] with all flags on give [AAL, THUP]; other types and disabled
     * types are dropped.
     */
    fun OfferService.processWirelessOffers(wirelessOffers: List<WirelessOffer>) {
        val featureFlagMap =  mapOf(
            WirelessOffer.OfferType.AAL to with(FiveGHIOfferHelper) { featureEnable("Show Wireless AAL Offer") },
            WirelessOffer.OfferType.TVM to with(FiveGHIOfferHelper) { featureEnable("Show Wireless TVM Offer") },
            WirelessOffer.OfferType.THUP to with(FiveGHIOfferHelper) { featureEnable("Show Wireless THUP Offer") },
        ).filter { it.value }

        this.wirelessOffers.clear()
        this.wirelessOffers.addAll(
            featureFlagMap.keys.flatMap {
                wirelessOffers.filter { offer -> offer.offerType == it }
                    .map { convertWirelessOffers(it, ssoProvider.ppcOfferCentralTargetUrl) }
            }
        )
    }

    suspend fun OfferService.loadWirelessOffers() {
        // collectLatest keeps this coroutine running while the scope lives, and null emissions are
        // ignored, which leaves the previous list in place.
        viewModelScope.launch {
            appSession?.let { wirelessOfferService.ensureLoaded(it) }

            wirelessOfferService.wirelessOffer.collectLatest { wirelessOffers ->
                wirelessOffers?.let {
                    processWirelessOffers(wirelessOffers)
                }
            }
        }
    }

    fun OfferService.refresh() {
        viewModelScope.launch {
            // The cache is cleared before ensureLoaded; with no session, nothing is reloaded.
            wirelessOfferService.clearOffersFromCache()
            appSession?.let { wirelessOfferService.ensureLoaded(it) }
        }
    }

    fun wirelessOfferRequestBody(appSession: AppSession?): WirelessOfferRequestBody? {
        // No session means no request body at all.
        appSession ?: return null

        val accountData = appSession.curentAccountDataMvvm
        val account = accountData?.accountEntity
        // Missing account fields become empty strings, while msdCode, isRpp and rppExpiryDate stay
        // null.
        val accountRequestBody = WirelessOfferRequestBody.Account(
            accountType = account?.accountType?.type ?: "",
            accountSubType = account?.accountSubType?.type ?: "",
            ecidAlias = account?.ecidHash ?: "",
            province = accountData?.addressEntity?.rawProvince ?: "",
            msdCode = account?.msdCode,
            isRpp = account?.isRpp,
            rppExpiryDate = account?.rppExpiryDate
        )

        // Only CTN subscriptions are sent, each tagged lob "W"; missing data yields an empty list.
        val subscriptionList = accountData
            ?.subscriptionList
            ?.filter { it.subscriptionType == Subscription.SubscriptionType.CTN}
            ?.map {
                WirelessOfferRequestBody.Subscription(
                    subscriptionAlias = it.subscriptionIdHash ?: "",
                    lob = "W"
                )
            }

        return WirelessOfferRequestBody(
            account = accountRequestBody,
            subscriptions = subscriptionList ?: listOf()
        )
    }
}
