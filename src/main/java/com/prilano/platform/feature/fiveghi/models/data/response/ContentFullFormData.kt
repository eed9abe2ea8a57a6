/*
 * Holds one form's data as fifteen nullable strings, each read from and written to the JSON key of
 * the same name. Any property may be absent or null in the payload, so callers must null-check
 * each value before use.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks this type up by the class named
 * ContentFullFormDataJsonAdapter, so any key or property change here must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class ContentFullFormData(
    @Json(name = "device")
    val device: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "account")
    val account: String?,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "mailingAddress")
    val mailingAddress: String?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "province")
    val province: String?,
    @Json(name = "provinceCode")
    val provinceCode: String?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "authorization")
    val authorization: String?,
    @Json(name = "formId")
    val formId: String?,
)
