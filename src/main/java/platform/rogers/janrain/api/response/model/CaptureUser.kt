/*
 * Holds the user fields from a sign-in reply, all of them optional. profileType defaults to 0, the
 * value the login check rejects as disabled.
 */
package platform.rogers.janrain.api.response.model

data class CaptureUser(
        val email: String? = null,
        val uuid: String? = null,
        val profileType: Int = 0,
        val msisdn: String? = null,
        val userID: String? = null,
        val accountID: String? = null,
        val emailVerified: String? = null,
        val newProfile: String? = null
)
