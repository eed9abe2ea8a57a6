/*
 * Payment card details mapped from JSON by Moshi, all kept as nullable values.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    val number: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val type: CardType?
)
