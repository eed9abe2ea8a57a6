/*
 * Builds the JSON body for the form submit. Key names come from ContentFullFormData, and values
 * come from FiveGhiFormData plus the device name. Nested maps become JSON objects, lists become
 * JSON arrays, and the result is sent as application/json.
 */
package com.prilano.platform.feature.fiveghi.models.data.request.api

import com.prilano.platform.feature.fiveghi.models.FiveGhiFormData
import com.prilano.platform.feature.fiveghi.models.data.response.ContentFullFormData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import rogers.platform.common.extensions.asNewPhoneNumber5GHI

class FiveGhiFormRequest {

    /**
     * formData may be null. The authorization value ["yes"], the device name and the mailing
     * address object are still written under their parameter keys.
     */
    fun getContentFullRequest(
        formData: FiveGhiFormData?,
        formParameters: ContentFullFormData?,
        deviceName: String
    ): RequestBody {

        // Stays empty when formParameters is null, so the body is then "{}".
        val jsonBody = JSONObject()

        // Top-level values that are null, such as a missing email, are removed from the object by
        // org.json's put, so those keys are omitted. If two parameters share a key name, mapOf
        // keeps the later entry.
        formParameters?.let { parameters ->
            mapOf(
                parameters.email to formData?.email,
                parameters.phoneNumber to formData?.phoneNumber?.asNewPhoneNumber5GHI(),
                parameters.authorization to listOf("yes"),
                parameters.mailingAddress to mapOf(
                    parameters.province to formData?.address?.province,
                    parameters.city to formData?.address?.city,
                    parameters.provinceCode to formData?.address?.provinceCode,
                    parameters.street to formData?.address?.streetName,
                    parameters.postalCode to formData?.address?.postalCode,
                    parameters.unit to formData?.address?.unitNo,
                ),
                parameters.account to formData?.accountNumber,
                parameters.firstName to formData?.firstName,
                parameters.device to deviceName,
                parameters.lastName to formData?.lastName,
            ).forEach { (key, value) ->
                when (value) {
                    is Map<*, *> -> jsonBody.put(key, JSONObject(value))
                    is List<*> -> jsonBody.put(key, JSONArray(value))
                    else -> jsonBody.put(key, value)
                }
            }
        }

        // The compact JSON string is wrapped with the application/json media type for use as a
        // Retrofit @Body.
        return jsonBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }
}
