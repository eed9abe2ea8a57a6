/*
 * Holds the post-paid phone's plan fields, add-on and product lists, and extra info. Every
 * property is nullable, so a consumer must handle null for each one.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidPhoneDetails(
    val planDescription: String?,
    val planDescriptionFr: String?,
    val planMSF: Float?,
    val postPaidAddons: List<PostPaidAddon>?,
    val additionalInfo: AdditionalInfo?,
    val productList: List<ProductList>?,
    val hasMyFive: Boolean?
)
