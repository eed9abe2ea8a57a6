/*
 * Holds one optional SIM number, serialized under the JSON key newSimNumber.
 */
package rogers.platform.feature.esim.domain.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSimRequest(
    @Json(name = "newSimNumber") val newSimNumber: String? = null
)
