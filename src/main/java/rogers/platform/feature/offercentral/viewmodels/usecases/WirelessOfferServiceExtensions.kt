/*
 * Builds one flat list of offers from a wireless offer response and stores it in the service's
 * _wirelessOffers holder, replacing the previous value.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse
import rogers.platform.feature.offercentral.models.response.toWirelessOffer

internal fun WirelessOfferService.parseAndCacheOffers(
    accountAlias: String,
    response: WirelessOfferResponse?,
    isEnglish: Boolean,
) {
    val wirelessOffers = response?.wirelessOffers

    // Account-level offers get a null subscription number, and a missing account or offer list
    // gives an empty list.
    val accountOffers = wirelessOffers?.account?.offers?.map { offer ->
        offer.toWirelessOffer(
            accountAlias = accountAlias,
            subscriptionNumber = null,
            isEnglish = isEnglish,
            ppcPlanOfferUUID = wirelessOffers.ppcPlanOfferUUID
        )
    } ?: emptyList()

    // Each subscription tags its offers with its own number, and a subscription with null offers
    // adds nothing.
    val subscriptionOffers = wirelessOffers?.subscriptions?.flatMap { subscription ->
        subscription.offers?.map { offer ->
            offer.toWirelessOffer(
                accountAlias = accountAlias,
                subscriptionNumber = subscription.subscriptionNumber,
                isEnglish = isEnglish,
                ppcPlanOfferUUID = wirelessOffers.ppcPlanOfferUUID
            )
        } ?: emptyList()
    } ?: emptyList()

    // Account offers come first, then subscription offers in response order, and a null response
    // stores an empty list.
    _wirelessOffers.value = accountOffers + subscriptionOffers
}
