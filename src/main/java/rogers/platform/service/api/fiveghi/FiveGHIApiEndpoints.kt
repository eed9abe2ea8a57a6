/*
 * Builds the form-content and Canada Post address endpoint URLs by appending string resource paths
 * to base URLs that callers set.
 */
package rogers.platform.service.api.fiveghi

import android.content.res.Resources
import rogers.platform.service.R

class FiveGHIApiEndpoints(
    private val resources : Resources
) {
    /**
     * Both base URLs start empty, so a call made before they are set returns only the resource
     * path.
     */
    var baseUrl : String = ""
    var canadaPostBaseUrl : String = ""

    fun getFiveGhiContentURL(): String {
        return baseUrl + resources.getString(R.string.fiveghi_form_content_api)
    }

    fun searchForAddress(): String {
        return canadaPostBaseUrl + resources.getString(R.string.canada_post_search_address )
    }

    fun retrieveFormattedAddress(): String {
        return canadaPostBaseUrl + resources.getString(R.string.canada_post_retrive_formatted_address )
    }
}
