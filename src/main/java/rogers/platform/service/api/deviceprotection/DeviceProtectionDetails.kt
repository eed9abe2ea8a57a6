/*
 * Holds a device's imei and model description, with generated Moshi adapter support and
 * empty-string defaults.
 */
package rogers.platform.service.api.deviceprotection

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Description

@JsonClass(generateAdapter = true)
data class DeviceProtectionDetails(
    val imei: String? = "",
    val modelDescription: Description? = Description("", "")
)
