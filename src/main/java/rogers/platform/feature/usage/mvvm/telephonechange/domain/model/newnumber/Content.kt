/*
 * Holds the list of new phone numbers carried in a response body.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Content(
    val newPhoneNoList: List<NewPhoneNumberItem>
)
