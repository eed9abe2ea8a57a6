/*
 * Holds two required alias strings, serialized to JSON through Moshi.
 */
package rogers.platform.service.api.pacman.vendor.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVendorUrlRequest(
    val accountAlias: String,
    val subscriptionAlias: String
)
