/*
 * Wraps the list of connected-home offers, and the list is null when its key is absent or null.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectedHomeOffersResponse(
    @Json(name = "connectedHomeOffers")
    val connectedHomeOffers: List<ConnectedHomeOffer>?
)
