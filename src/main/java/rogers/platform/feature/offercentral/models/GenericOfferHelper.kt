/*
 * Rebuilds the generic offers held by an OfferService from the banners in its features manager. A
 * banner is kept only if it is one of the four generic types and that type's feature flag is on.
 * Its type is then mapped to an offer type, and its text, link and image are taken in French or
 * English to match the current language.
 */
package rogers.platform.feature.offercentral.models

import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType

object GenericOfferHelper {

    fun OfferService.loadGenericOffer() {
        // A missing config manager counts as disabled, so no banner passes the filter.
        val enableGeneric1 = configManager?.featureEnabled(featureId = "Show OfferCentral Generic1") ?: false
        val enableGeneric2 = configManager?.featureEnabled(featureId = "Show OfferCentral Generic2") ?: false
        val enableGeneric3 = configManager?.featureEnabled(featureId = "Show OfferCentral Generic3") ?: false
        val enableGeneric4 = configManager?.featureEnabled(featureId = "Show OfferCentral Generic4") ?: false

        val currentOfferBannersList = featuresManager.offerBanners?.filter { item ->
            (item.type == OfferBannerType.OFFERCENTRALGENERIC1 && enableGeneric1)
                    || (item.type == OfferBannerType.OFFERCENTRALGENERIC2 && enableGeneric2)
                    || (item.type == OfferBannerType.OFFERCENTRALGENERIC3 && enableGeneric3)
                    || (item.type == OfferBannerType.OFFERCENTRALGENERIC4 && enableGeneric4)
        }

        // Clearing runs before the null and empty checks, so a missing or empty banner list still
        // leaves genericOffers empty.
        genericOffers.clear()
        currentOfferBannersList?.takeIf { it.isNotEmpty() }?.forEach { banner ->
            val type = when (banner.type) {
                OfferBannerType.OFFERCENTRALGENERIC1 -> OffersType.TSC1
                OfferBannerType.OFFERCENTRALGENERIC2 -> OffersType.TSC2
                OfferBannerType.OFFERCENTRALGENERIC3 -> OffersType.TSC3
                OfferBannerType.OFFERCENTRALGENERIC4 -> OffersType.TSC4
                else -> OffersType.UNDEFINED
            }

            // The five strings are read in array order: title, message, action label, action URL
            // and image URL. A missing field becomes an empty string.
            val (titleText, descriptionText, actionText, linkText, imageText) = if (languageFacade.isFrench()) {
                arrayOf(banner.titleFr ?: "", banner.messageFr ?: "", banner.actionFr ?: "", banner.actionUrlFr ?: "", banner.imageUrlFr ?: "")
            } else {
                arrayOf(banner.titleEn ?: "", banner.messageEn ?: "", banner.actionEn ?: "", banner.actionUrlEn ?: "", banner.imageUrlEn ?: "")
            }
            // Offers are added in the order of the filtered banners.
            genericOffers.add(
                OfferData(
                    title = titleText,
                    description = descriptionText,
                    imageUrl = imageText,
                    buttonTitle = actionText,
                    redirectionUrl = linkText,
                    type = type,
                )
            )
        }
    }
}
