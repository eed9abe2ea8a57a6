/*
 * Request body that groups one subscription's add-on changes with the activity type.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    val activityType: String,
    val subscriptionAlias: String,
    val addOns: List<AddOn>
)
