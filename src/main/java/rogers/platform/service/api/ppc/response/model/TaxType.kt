/*
 * Tax kinds read from JSON strings such as "GST+PST", with UNKNOWN named as the annotation's
 * fallback.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class TaxType {
    UNKNOWN,

    @Json(name = "HST")
    HST,

    @Json(name = "GST")
    GST,

    @Json(name = "GST+PST")
    GSTPST,

    @Json(name = "GST+QST")
    GSTQST,

    @Json(name = "GST+HST")
    GSTHST,

    @Json(name = "Device Protection")
    DEVICE_PROTECTION,
}
