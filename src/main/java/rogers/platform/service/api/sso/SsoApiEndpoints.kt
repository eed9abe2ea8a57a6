/*
 * Builds the absolute SSO token URLs by appending string-resource paths to mutable base URLs; the
 * getters recompute on each access, so base URL updates apply to later calls.
 */
package rogers.platform.service.api.sso

import android.content.res.Resources
import rogers.platform.service.R

class SsoApiEndpoints(private val resources: Resources) {

    var baseUrl: String = ""

    var easBaseUrl: String = ""

    var baseWebsiteUrl: String = ""

    var vaBaseUrl: String = ""

    val easSsoTokenPath
        get() = easBaseUrl + resources.getString(R.string.api_eas_sso_token)

    val ssoTokenPath
        get() = baseUrl + resources.getString(R.string.api_sso_token)

}
