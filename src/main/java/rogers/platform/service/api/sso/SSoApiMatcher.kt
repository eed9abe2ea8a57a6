package rogers.platform.service.api.sso

import java.util.regex.Pattern
import rogers.platform.service.R

class SSoApiMatcher(ssoApiEndpoints: SsoApiEndpoints) {

    /**
     * Paths are read and compiled once here, so base URLs set later are not seen. find() accepts
     * the path anywhere in the url.
     */
    private val patterns = hashMapOf<Int, Pattern?>(
            R.string.api_sso_token to Pattern.compile(ssoApiEndpoints.ssoTokenPath),
            R.string.api_eas_sso_token to Pattern.compile(ssoApiEndpoints.easSsoTokenPath)
    )

    /**
     * Checks if the request url matches the getSsoToken API
     *
     * @param url The request url to check
     *
     * @return **true** if matching, **false** otherwise
     */
    fun matchesSsoTokenApi(url: String): Boolean =
            (patterns[R.string.api_sso_token]?.matcher(url)?.find() == true)
                    || (patterns[R.string.api_eas_sso_token]?.matcher(url)?.find() == true)

}
