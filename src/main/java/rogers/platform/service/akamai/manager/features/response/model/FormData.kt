package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonClass

/**
 * Json form data
 *
 */
@JsonClass(generateAdapter = true)
data class FormData(
    val device: String?,
    val phoneNumber: String?,
    val account: String?,
    val firstName: String?,
    val lastName: String?,
    val mailingAddress: String?,
    val street: String?,
    val unit: String?,
    val city: String?,
    val province: String?,
    val provinceCode: String?,
    val postalCode: String?,
    val email: String?,
    val authorization: String?,
    val formId: String?,
    val formIdQuebec: String?,
    val devices: List<Devices>?
)
