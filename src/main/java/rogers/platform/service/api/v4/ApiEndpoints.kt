/*
 * Builds account API URLs by formatting string resources with the caller's arguments and prefixing
 * baseServiceUrl.
 */
package rogers.platform.service.api.v4

import android.content.res.Resources
import rogers.platform.service.R

/**
 * API Endpoints.
 */
class ApiEndpoints(private val resources : Resources) {
    /**
     * Must be set before any getter is used, since it is joined to the formatted path with no
     * separator added.
     */
    var baseServiceUrl: String = ""
    var baseUrl: String = ""

    fun getAccountDetailsApi(alias: String, groupAttributes: String) =
            baseServiceUrl + resources.getString(R.string.api_account_details, alias, groupAttributes)

    fun getAccountsListApiPath(groupAttributes: String) = baseServiceUrl + resources.getString(R.string.api_accounts_list, groupAttributes)
    fun getContactApi(alias: String) = baseServiceUrl+resources.getString(R.string.api_contact, alias)
}
