/*
 * Holds one subscription indicator, with every field nullable and defaulting to null when absent.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SubscriptionIndicator(
    val type: SubscriptionIndicatorType? = null,
    val isFutureDated: Boolean? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
)
