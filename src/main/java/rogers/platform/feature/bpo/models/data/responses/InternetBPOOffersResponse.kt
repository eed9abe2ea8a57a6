/*
 * Turns a ConnectedHomeOffer into display data for one language, or returns null when any required
 * piece is absent or empty.
 */
package rogers.platform.feature.bpo.models.data.responses

import rogers.platform.feature.bpo.viewmodels.usecases.InternetBpoOfferData

public fun ConnectedHomeOffer.toOfferData(language: String): InternetBpoOfferData? {
    val productType = packageType
    // An empty tile heading falls back to the package title for the same language.
    val title = packageDetails?.tileHeading?.getValue(language)?.takeIf { it.isNotEmpty() }
        ?: packageDetails?.title?.getValue(language)
    val description = packageDetails?.description?.getValue(language)
    val image = packageDetails?.productDetails?.imageAssets?.titleImage
    val redeemUrl = packageDetails?.productDetails?.redemptionURL?.getValue(language)
    // The non-null assertions below depend on these checks, and an empty redemption URL by itself
    // is enough to drop the offer.
    return if (
        packageDetails != null &&
        productType.isNullOrEmpty().not() &&
        title.isNullOrEmpty().not() &&
        description.isNullOrEmpty().not() &&
        image.isNullOrEmpty().not() &&
        redeemUrl.isNullOrEmpty().not()
    ) {
        InternetBpoOfferData(
            type = productType!!,
            title = title!!,
            description = description!!,
            imageUrl = image!!,
            redemptionUrl = redeemUrl!!
        )
    } else {
        null
    }
}
