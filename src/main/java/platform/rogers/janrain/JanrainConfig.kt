/*
 * Holds optional client settings. JanrainApi copies the client id, flow, flow version, locale,
 * response type, redirect URI and sign-in form name from it into request parameters.
 */
package platform.rogers.janrain

/**
 * Every string defaults to null and is sent as a null value when unset. Thin registration defaults
 * to false.
 */
data class JanrainConfig(
        val engageAppId: String? = null,
        val captureAppId: String? = null,
        val captureDomain: String? = null,
        val captureClientId: String? = null,
        val captureFlowName: String? = null,
        val captureFlowVersion: String? = null,
        val captureLocale: String? = null,
        val captureEnableThinRegistration: Boolean = false,
        val captureTraditionalSignInFormName: String? = null,
        val captureSocialRegistrationFormName: String? = null,
        val captureTraditionalRegistrationFormName: String? = null,
        val captureEditUserProfileFormName: String? = null,
        val captureForgotPasswordFormName: String? = null,
        val captureResendEmailVerificationFormName: String? = null,
        val captureResponseType: String? = null,
        val captureRedirectUri: String? = null,
)
