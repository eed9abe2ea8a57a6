/*
 * One converted offer: its type, display text, image link and redemption link.
 */
package rogers.platform.feature.bpo.viewmodels.usecases

public data class InternetBpoOfferData(
    val type: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val redemptionUrl: String,
)
