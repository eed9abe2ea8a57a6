/*
 * Holds one offer's display text, action label, type and optional image address.
 */
package rogers.platform.feature.topup.viewmodels.usecases

data class OfferData(
        val title: String,
        val description: String,
        val action: String,
        val type: OffersType,
        val imageUrl: String?
)
