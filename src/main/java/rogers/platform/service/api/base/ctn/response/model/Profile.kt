/*
 * Models a profile as four nullable strings read by Moshi, with a set of profile type names.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val authenticationType: String?,
    val brand: String?,
    val ctn: String?,
    val profileId: String?
) {

    /**
     * The fields are plain String, so nothing limits them to these constants.
     */
    interface ProfileType {

        companion object {
            const val ACCOUNT_OWNER = "ACCOUNT_OWNER"
            const val SUBSCRIBER = "SUBSCRIBER"
            const val PREPAID = "PREPAID"
            const val GROUP_ID = "GROUP_ID"
            const val DISABLED = "DISABLED"
        }
    }
}
