/*
 * Builds full add-on API URLs by formatting string-resource templates with the given path
 * arguments and putting baseUrl in front. baseUrl starts empty, so it must be set before paths are
 * built or the result is just the template. AddOnApiMatcher builds its patterns from these same
 * methods.
 */
package rogers.platform.service.api.addon

import android.content.res.Resources
import rogers.platform.service.R

class AddOnApiEndpoints(private val resources: Resources) {
    /**
     * Added exactly as it is with no separator, so any slash between host and path must come from
     * this value or the template.
     */
    var baseUrl: String = ""

    fun getAddOnApiPath(pair: Pair<String, String>): String {
        return baseUrl + resources.getString(R.string.add_on_api, pair.first, pair.second)
    }

    fun getAvailableAddOnApiPath(pair: Pair<String, String>): String {
        return baseUrl + resources.getString(R.string.available_add_on_api, pair.first, pair.second)
    }

    fun getSubmitAddOnsChangeApiPath(accountAlias: String): String {
        return baseUrl + resources.getString(R.string.submit_add_on_change_api, accountAlias)
    }

    fun getChangeRequestSubmissionApiPath(accountAlias: String, changeRequestId: String): String {
        return baseUrl + resources.getString(R.string.change_request_submission_api, accountAlias, changeRequestId)
    }
}
