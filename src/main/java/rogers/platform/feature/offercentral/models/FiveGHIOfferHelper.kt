/*
 * Fills an OfferService's fiveGHIOffers with at most one card taken from the first offerCentral
 * entry of the 5G HI content. It also provides featureEnable, which the converged-internet helper
 * uses for its flag check. loadFiveGHIOffer clears the list, then adds the card only when either
 * 5G HI flag is on and the session account is eligible.
 */
package rogers.platform.feature.offercentral.models

import com.prilano.platform.feature.fiveghi.models.data.response.IMAGE_TYPE
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType

object FiveGHIOfferHelper {

    fun OfferService.featureEnable(featureName: String): Boolean {
        // A null configManager counts as disabled.
        return configManager?.featureEnabled(featureName) ?: false
    }

    fun OfferService.loadFiveGHIOffer() {
        if (!isEasAuthenticated()) {
            // Returning before the clear leaves any existing fiveGHIOffers in place for an
            // unauthenticated call.
            return
        }
        fiveGHIOffers.clear()
        if (featureEnable("Show Fiveghi") ||
            featureEnable("Show Fiveghi Internet")
        ) {
            appSession?.let { session ->
                if (session.isFiveghiEligibleAccount) {
                    // Internet accounts get FIVEGHI_INTERNET and others get FIVEGHI, but when
                    // isFidoBrand() is true the card's type is FIVEGHI in every case.
                    val offerType = if (session.isInternetAccount) {
                        OffersType.FIVEGHI_INTERNET
                    } else {
                        OffersType.FIVEGHI
                    }

                    // Null content leaves the list empty. Missing heading, body or cta become
                    // empty strings, redirectionUrl is always empty, and the image is the first
                    // BEACON-type image, or "" if there is none.
                    fiveGHIService.contentFulFiveGHIData?.offerCentral?.firstOrNull()?.let { item ->
                        fiveGHIOffers.add(
                            OfferData(
                                title = item.heading?.localizedText(isFrench()).orEmpty(),
                                description = item.body?.localizedText(isFrench()).orEmpty(),
                                buttonTitle = item.cta?.localizedText(isFrench()).orEmpty(),
                                redirectionUrl = "",
                                type = if (isFidoBrand()) OffersType.FIVEGHI else offerType,
                                imageUrl = item.images?.firstOrNull { it?.type == IMAGE_TYPE.BEACON }
                                    ?.localizedText(languageFacade.isFrench()).orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }
}
