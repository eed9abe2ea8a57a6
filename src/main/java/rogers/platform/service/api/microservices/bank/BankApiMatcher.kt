/*
 * Tells which of three bank endpoints a URL targets by testing it against regular expressions that
 * are compiled once, when the class is built. The init block asks MicroServiceApiEndpoint for each
 * path with a regex character class in place of its two variable parts. It compiles each result
 * and stores it under the matching string resource ID. Each public method looks up its pattern by
 * that ID and tests the URL against it.
 */
package rogers.platform.service.api.microservices.bank

import androidx.annotation.StringRes
import java.util.regex.Matcher
import java.util.regex.Pattern

import rogers.platform.service.R
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint

class BankApiMatcher(apiEndPoints: MicroServiceApiEndpoint) {
    private val patterns = HashMap<Int, Pattern>()

    init {
        // Each placeholder class allows letters, digits, '-', '%', '=' and '$' but not '/', so it
        // matches a single encoded segment such as "a1%3D" and never spans two segments.
        patterns[R.string.api_rb_eligibility] =
            Pattern.compile(apiEndPoints.getRogersBankEligibilityPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        patterns[R.string.api_rb_disposition] =
            Pattern.compile(apiEndPoints.getRogersBankDispositionPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // The appended suffix is regex syntax, not literal text: "?" makes the path's last
        // character optional, and one or more of the allowed characters must follow.
        patterns[R.string.api_rb_redirect_url] =
            Pattern.compile(apiEndPoints.getRogersBankRedirectUrl("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+") + "?[a-zA-Z0-9\\-\\%\\=\\$]+")
    }

    /**
     * An ID with no stored pattern gives false; find() accepts a match anywhere in the URL, so a
     * full URL with scheme and host still matches.
     */
    private fun matchesPattern(@StringRes param: Int, url: String): Boolean {
        val pattern = patterns[param]
        return pattern?.run {
            val m: Matcher = pattern.matcher(url)
            return m?.run {
                return@run m.find()
            } ?: return false
        } ?: return false
    }

    fun matchesBankDispositionApi(url: String): Boolean {
        return matchesPattern(R.string.api_rb_disposition, url)
    }

    fun matchesBankEligibilityApi(url: String): Boolean {
        return matchesPattern(R.string.api_rb_eligibility, url)
    }

    fun matchesBankRedirectUrlApi(url: String): Boolean {
        return matchesPattern(R.string.api_rb_redirect_url, url)
    }
}
