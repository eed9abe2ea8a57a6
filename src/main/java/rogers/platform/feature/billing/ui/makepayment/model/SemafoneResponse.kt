/*
 * Holds five nullable, mutable fields that default to null, plus a validation-state enum; Moshi
 * builds its adapter and the class is Serializable.
 */
package rogers.platform.feature.billing.ui.makepayment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SemafoneResponse(
    var semafoneToken: String? = null,
    var cardScheme: String? = null,
    var semafoneValidationState: SemafoneValidationState? = null,
    var maskedCardNumber: String? = null,
    var semafoneErrorCode: String? = null
) : Serializable {
    /**
     * Each constant maps to the JSON string of its own name, so Moshi rejects any other string for
     * this field.
     */
    enum class SemafoneValidationState {
        @Json(name = "UNKNOWN") UNKNOWN,
        @Json(name = "SUCCESS") SUCCESS,
        @Json(name = "FAIL") FAIL
    }
}
