/*
 * Response model whose six fields are all nullable. @JsonClass lets Moshi use a dedicated adapter
 * for it.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AutoDeploySoc(
    val skuId: String?,
    val externalId: String?,
    val feature: AutoDeploySocFeature?,
    val socType: String?,
    val displayNameEN: String?,
    val displayNameFR: String?
)
