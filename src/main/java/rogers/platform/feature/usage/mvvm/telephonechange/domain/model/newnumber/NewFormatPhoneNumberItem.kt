/*
 * Pairs an alias with a phone number; both fields are required strings.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class NewFormatPhoneNumberItem(
    val alias: String,
    val phoneNumber: String
)
