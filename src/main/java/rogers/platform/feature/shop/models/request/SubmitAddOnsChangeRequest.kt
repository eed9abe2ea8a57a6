/*
 * Request body that holds an account and its list of orders, serialized through Moshi.
 */
package rogers.platform.feature.shop.models.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAddOnsChangeRequest(
    val account: Account,
    val order: List<Order>
)
