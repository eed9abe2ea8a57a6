/*
 * Classifies request URLs as Algolia search, Algolia analytics or VA session calls by testing them
 * against regexes compiled once at construction. The search pattern is built straight from the
 * string resource with character-class regexes in the id slots, so it has no base URL. The
 * analytics and session patterns include the SupportApiEndpoints base values as they were at
 * construction, so the matcher must be built after those fields are set, and later changes are not
 * seen. Public checks then add a substring or HTTP-method test on top of the pattern match.
 */
package rogers.platform.service.api.support.supportsearch

import android.content.res.Resources
import java.util.regex.Pattern
import rogers.platform.service.R

class SupportApiMatcher(
    supportApiEndpoints: SupportApiEndpoints,
    resources: Resources
) {
    private val patterns: HashMap<Int, Pattern> = HashMap()

    init {
        // Match pattern for algolia api. The url pattern is the same for all, only the ids differ.
        patterns[R.string.algolia_api] = Pattern.compile(
            resources.getString(R.string.algolia_api, "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+")
                    + "?[a-zA-Z0-9\\-\\%\\=\\$]+"
        )

        // Match pattern for algolia analytics api. The url pattern is constant.
        patterns[R.string.algolia_analytics_api] =
            Pattern.compile(supportApiEndpoints.getAlgoliaAnalyticsApiPath())

        // Match pattern for get session details api. The url pattern is the same for all, only the session id differs.
        patterns[R.string.api_va_get_session] =
            Pattern.compile(
                supportApiEndpoints.getSessionSessionDetailsApiPath(
                    "[a-zA-Z0-9\\-\\%\\=\\$]+"
                )
            )
    }

    /**
     * Uses find, so a match anywhere in the url is enough rather than the whole string. An empty
     * substringToCheck accepts any match, and an id with no stored pattern returns false.
     */
    private fun matchesPattern(id: Int, url: String, substringToCheck: String): Boolean {
        val pattern = patterns[id]
        if (pattern != null) {
            val matcher = pattern.matcher(url)
            val found = matcher.find()
            if (found) {
                if (substringToCheck.isEmpty()) {
                    return true
                }
                // contains is case-sensitive and scans the whole url, not only the matched part,
                // so "Billing" anywhere in the query also counts.
                return url.contains(substringToCheck)
            }
        }
        return false
    }

    fun matchesAccountSupportApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "Account")
    }

    fun matchesBillingSupportApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "Billing")
    }

    fun matchesHomePhoneSupportApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "Phone")
    }

    fun matchesInternetSupportApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "Internet")
    }

    fun matchesSearchApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "")
    }

    fun matchesSupportCategoryApi(url: String): Boolean {
        return matchesPattern(R.string.algolia_api, url, "Support")
    }

    /**
     * Both session checks use the same URL pattern, and only the HTTP method, compared
     * case-sensitively, tells this GET check apart from the PATCH check below.
     */
    fun matchesVaSessionDetailsApi(url: String, method: String): Boolean {
        return matchesPattern(R.string.api_va_get_session, url, "")
                && "GET" == method
    }

    fun matchesVaEndSessionApi(url: String, method: String): Boolean {
        return matchesPattern(R.string.api_va_get_session, url, "")
                && "PATCH" == method
    }
}
