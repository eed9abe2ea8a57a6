/*
 * Sends a username and password sign-in and then checks the reply. traditionalLogin waits for the
 * Provider's settings pair, builds one parameter map from the config and the form field names, and
 * posts it through JanrainService to the Provider's action. checkTraditionalLogin then turns each
 * rejection into a JanrainApiException error on the returned Single. Nothing is sent until that
 * Single is subscribed.
 */
package platform.rogers.janrain.api

import io.reactivex.Single
import platform.rogers.janrain.JanrainConfig
import platform.rogers.janrain.api.exception.JanrainApiException
import platform.rogers.janrain.api.response.TraditionLoginResponse
import platform.rogers.janrain.form.TraditionalSignInForm

class JanrainApi(
        private val service: JanrainService,
        private val provider: Provider
) {

    /**
     * The request starts only after traditionalSignInSettings emits. Errors from the settings or
     * from the service call reach the subscriber unchanged. An exception thrown in
     * checkTraditionalLogin becomes the Single's error.
     */
    fun traditionalLogin(username: String, password: String): Single<TraditionLoginResponse> =
            provider.traditionalSignInSettings
                    .map {
                        val (janrainConfig, janrainSignInFormKeys) = it
                        // The map's values are nullable, so an unset config field is still sent,
                        // as a key with a null value.
                        val params = hashMapOf<String, String?>()
                        params["form"] = janrainConfig.captureTraditionalSignInFormName
                        params["client_id"] = janrainConfig.captureClientId
                        params["flow"] = janrainConfig.captureFlowName
                        params["flow_version"] = janrainConfig.captureFlowVersion
                        params["redirect_uri"] = janrainConfig.captureRedirectUri
                        params["locale"] = janrainConfig.captureLocale
                        params["response_type"] = janrainConfig.captureResponseType
                        // The credential keys come from the form settings and are written last. A
                        // field name equal to a fixed key such as "locale" would replace that
                        // key's value.
                        params[janrainSignInFormKeys
                                .usernameFieldName] = username
                        params[janrainSignInFormKeys
                                .passwordFieldName] = password
                        params
                    }
                    .flatMap { params ->
                        service.signInTraditional(provider.signInAction, params)
                                .map { response -> checkTraditionalLogin(response) }
                    }

    // Turns a login response into an error for every rejected sign-in, else hands it back
    private fun checkTraditionalLogin(response: TraditionLoginResponse): TraditionLoginResponse {
        // Only "ok" can return the response. "error", any other stat and a null stat all end in an
        // exception.
        when (response.stat) {
            "ok" -> {
                if (response.captureUser == null || response.accessToken.isNullOrEmpty()) {
                    throw JanrainApiException(JanrainApiException.Type.GENERIC)
                }

                // Destructuring is positional and takes the first, second, fourth, seventh and
                // eighth components. Reordering the user class's properties would silently rebind
                // these names.
                val (
                        email,
                        uuid,
                        _,
                        msisdn,
                        _,
                        _,
                        emailVerified,
                        newProfile
                ) = response.captureUser!!

                val emailText = email ?: ""
                val uuidText = uuid ?: ""
                val msisdnText = msisdn ?: ""
                val emailVerifiedText = emailVerified ?: ""
                val phoneNumberOnly = "[0-9]+".toRegex()
                // This is true only when the whole userID is digits. "12345" gives true, and
                // "A123" gives false. An empty or null userID also gives false, because the
                // pattern needs at least one digit.
                val isProfileReactivation = phoneNumberOnly
                        .matches(
                                response.captureUser!!.userID.orEmpty()
                        )
                // Removes every non-digit, so "905-555-0100" becomes "9055550100". A value made
                // only of punctuation becomes empty and counts as missing below.
                val msisdnTextNumbersOnly = msisdnText.replace("[^\\d]+".toRegex(), "")
                val accountId = response.captureUser!!.accountID ?: ""
                // True only for profileType 1, 2 or 3. Any other value never reaches the
                // cancellation branches.
                val profileTypeInCaptureError =
                        response.captureUser!!.profileType == 1 ||
                                response.captureUser!!.profileType == 2 ||
                                response.captureUser!!.profileType == 3
                val newProfileText = newProfile ?: ""

                //check for error responses
                if (emailText.isEmpty() || uuidText.isEmpty()) {
                    throw JanrainApiException(JanrainApiException.Type.INVALID_LOGIN)
                } else if (emailVerifiedText.isEmpty()) {
                    throw JanrainApiException(JanrainApiException.Type.VALIDATION_REQUIRED)
                } else if (response.captureUser!!.profileType == 0) {
                    throw JanrainApiException(JanrainApiException.Type.PROFILE_DISABLED)
                } else if (isProfileReactivation
                        && msisdnTextNumbersOnly.isEmpty()
                        && accountId.isNotEmpty()
                        && profileTypeInCaptureError
                ) {
                    throw JanrainApiException(JanrainApiException.Type.ACCOUNT_CANCELED)
                } else if (isProfileReactivation
                        && newProfileText.isNotEmpty()
                        && profileTypeInCaptureError
                ) {
                    throw JanrainApiException(JanrainApiException.Type.ACCOUNT_CANCELED)
                }
            }
            "error" -> {
                // Codes other than 210 and 390, including a null code, fall through to GENERIC.
                when (response.code) {
                    210 -> throw JanrainApiException(JanrainApiException.Type.INVALID_LOGIN)
                    390 -> throw JanrainApiException(JanrainApiException.Type.ACCOUNT_LOCKED)
                    else -> throw JanrainApiException(JanrainApiException.Type.GENERIC)
                }

            }
            else -> throw JanrainApiException(JanrainApiException.Type.GENERIC)
        }
        return response
    }

    interface JanrainService {
        fun signInTraditional(
                action: String,
                params: Map<String, String?>
        ): Single<TraditionLoginResponse>
    }

    interface Provider {
        val traditionalSignInSettings: Single<Pair<JanrainConfig, TraditionalSignInForm>>

        val signInAction: String
    }
}
