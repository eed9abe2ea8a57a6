/*
 * Carries the seven fields of a telephone number change submission; @JsonClass asks Moshi codegen
 * to generate its JSON adapter.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitTelephoneNumberChangeRequest(
    val accountTypeNumber: Int,
    val cityCode: String,
    val email: String,
    val language: String,
    val newPhoneNumber: String,
    val lob: String,
    val consolidatedInd: Boolean
)
