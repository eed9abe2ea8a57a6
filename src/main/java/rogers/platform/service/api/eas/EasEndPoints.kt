/*
 * Builds EAS URLs by appending a string resource, often formatted with a client id, to one of
 * three mutable URL prefixes. The prefixes are plain public vars that are read on every call, so
 * new values take effect on the next path built.
 */
package rogers.platform.service.api.eas

import android.content.res.Resources

import rogers.platform.service.R

class EasEndPoints(private val resources: Resources) {
    var baseUrl: String = ""
    var authorizeEndPointUrl: String = ""
    var clientId: String = ""
    var tempIdtUrl: String = ""
    var isIdt = false

    fun getAuthDevUrlPath(clientId: String): String {
        return baseUrl + resources.getString(R.string.api_eas_pre_auth_dev, clientId)
    }

    fun getAuthQAUrlPath(clientId: String): String {
        return baseUrl + resources.getString(R.string.api_eas_pre_auth_qa, clientId)
    }

    fun getAuthProdIDTUrlPath(clientId: String): String {
        return baseUrl + resources.getString(R.string.api_eas_pre_auth_prod, clientId)
    }

    /**
     * Prefixes with tempIdtUrl rather than baseUrl.
     */
    fun getAuthTempIdtUrlPath(clientId: String): String {
        return tempIdtUrl + resources.getString(R.string.api_eas_pre_auth_temp_idt, clientId)
    }

    /**
     * Uses its own prefix, authorizeEndPointUrl, and takes no client id.
     */
    fun getAuthorizeEndPointPath(): String {
        return authorizeEndPointUrl +
                resources.getString(R.string.auth_end_point)
    }

    fun getIdTokenDevPath(clientId: String): String {
        return baseUrl + resources.getString(R.string.api_eas_id_token_dev, clientId)
    }

    /**
     * Formats no client id.
     */
    fun getLogoutPath(): String {
        return baseUrl +
                resources.getString(R.string.api_eas_logout_dev)
    }

    fun getTokenDevPath(clientId: String): String {
        return baseUrl + resources.getString(R.string.api_eas_token_dev, clientId)
    }

    /**
     * Appends the token_end_point resource to baseUrl without a client id, unlike getTokenDevPath.
     */
    fun getTokenEndPointPath(): String {
        return baseUrl +
                resources.getString(R.string.token_end_point)
    }
}
