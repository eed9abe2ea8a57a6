/*
 * Builds v3 endpoint URLs from string resources, each prefixed with baseUrl at call time.
 */
package rogers.platform.service.api.v3

import android.content.res.Resources
import rogers.platform.service.R

class ApiEndpoints(private val resources: Resources) {

    /**
     * Read on every call, so a later change affects all paths built afterwards.
     */
    var baseUrl: String = ""

    fun getLogoutPath(): String = baseUrl + resources.getString(R.string.api_logout_session_v3)

    fun getSendPinPath(): String = baseUrl + resources.getString(R.string.api_send_pin_v3)
}
