/*
 * Recognises profile V2 request URLs by compiling the endpoint path into a regex when the matcher
 * is created.
 */
package rogers.platform.feature.w.api

import rogers.platform.feature.w.R
import java.util.HashMap
import java.util.regex.Pattern

class WApiMatcher(wApiEndpoints: WApiEndpoints) {

    /**
     * Both IDs are replaced by character classes, and baseUrl is captured only once here, so it
     * must be set before construction.
     */
    private val patterns: HashMap<Int, Pattern> = hashMapOf(
        R.string.api_w_profile_v2 to Pattern.compile(
            wApiEndpoints.getProfilePathV2("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+")
        )
    )

    fun matchesProfileV2(url: String): Boolean {
        val matcher = patterns[R.string.api_w_profile_v2]?.matcher(url)
        // find() matches anywhere in the URL, so surrounding text such as a query string still
        // gives true.
        return matcher?.find() ?: false
    }
}
