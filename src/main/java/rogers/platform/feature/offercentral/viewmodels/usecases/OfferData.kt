package rogers.platform.feature.offercentral.viewmodels.usecases

import java.util.UUID

/**
 * Holds Offers Data
 */
data class OfferData(
    val id: String = UUID.randomUUID().toString(), // Default to UUID if not provided
    val title: String,
    val description: String,
    val buttonTitle: String,
    val redirectionUrl: String,
    val type: OffersType,
    val imageUrl: String? = null,
    val buttonBottomSheetTitle: String? = null,
    val packageType: String? = null,
    val subTypeAnalytics: String? = null,
    val socCode: String? = null,
    val planCode: String? = null,
    val subscriptionNumber: String? = null
)
