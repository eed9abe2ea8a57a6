/*
 * Holds one alias and phone number entry from Content's newPhoneNoList.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class NewPhoneNumberItem(
    val alias: String,
    val phoneNumber: String
)
