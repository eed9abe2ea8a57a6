/*
 * Request body with two required strings, socCode and skuId, serialized by a generated Moshi
 * adapter.
 */
package rogers.platform.feature.bpo.models.data.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitBpoOfferRequest (val socCode: String, val skuId: String)
