/*
 * Holds one offer banner read through Moshi, with paired English and French text, image,
 * accessibility and link fields. Only type has a default, UNKNOWN, and every other field is
 * nullable.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferBannerFeature(
    val type: OfferBannerType = OfferBannerType.UNKNOWN,
    val titleEn: String?,
    val titleFr: String?,
    val messageEn: String?,
    val messageFr: String?,
    val actionEn: String?,
    val actionFr: String?,
    val imageUrlEn: String?,
    val imageUrlFr: String?,
    val accessibilityEn: String?,
    val accessibilityFr: String?,
    val sequenceNumber: Int?,
    val province: List<ProvinceBannerShaw>?,
    val consumerType: ConsumerType?,
    val actionUrlEn: String?,
    val actionUrlFr: String?
)
