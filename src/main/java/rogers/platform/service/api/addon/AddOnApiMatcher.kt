/*
 * Checks whether a URL belongs to one of four add-on endpoints. At construction it asks
 * AddOnApiEndpoints for each path with a regex fragment in place of every argument, then compiles
 * the results keyed by the template's resource id.
 */
package rogers.platform.service.api.addon

import java.util.HashMap
import java.util.regex.Pattern
import rogers.platform.service.R

/**
 * Patterns are built once here, so baseUrl must already be set on the endpoints object.
 */
class AddOnApiMatcher(addOnApiEndpoints: AddOnApiEndpoints) {
    /**
     * Matches one or more letters, digits, hyphens, percent, equals or dollar signs, so an
     * argument like "ab%3D" fits but one containing "/" does not.
     */
    private val addOnApiKey = "[a-zA-Z0-9\\-\\%\\=\\$]+"

    private val patterns: HashMap<Int, Pattern> = hashMapOf(
            R.string.add_on_api to Pattern.compile(addOnApiEndpoints.getAddOnApiPath(Pair(addOnApiKey, addOnApiKey))),
            R.string.available_add_on_api to Pattern.compile(addOnApiEndpoints.getAvailableAddOnApiPath(Pair(addOnApiKey, addOnApiKey))),
            R.string.submit_add_on_change_api to Pattern.compile(addOnApiEndpoints.getSubmitAddOnsChangeApiPath(addOnApiKey)),
            R.string.change_request_submission_api to Pattern.compile(addOnApiEndpoints.getChangeRequestSubmissionApiPath(addOnApiKey, addOnApiKey))
    )

    private fun matchesPattern(key: Int, url: String): Boolean {
        // Uses find(), so a match anywhere inside url counts; an id with no pattern gives false.
        return patterns[key]?.matcher(url)?.find() ?: false
    }

    fun getAddOnApiPath(url: String): Boolean {
        return matchesPattern(R.string.add_on_api, url)
    }

    fun getAvailableAddOnApiPath(url: String): Boolean {
        return matchesPattern(R.string.available_add_on_api, url)
    }

    fun getSubmitAddOnsChangeApiPath(url: String): Boolean {
        return matchesPattern(R.string.submit_add_on_change_api, url)
    }

    fun getChangeRequestSubmissionApiPath(url: String): Boolean {
        return matchesPattern(R.string.change_request_submission_api, url)
    }
}
