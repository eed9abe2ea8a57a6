package rogers.platform.service.api.ppc

import java.util.HashMap
import java.util.regex.Pattern

import rogers.platform.service.R

/**
 * Each ban and ctn slot in the relative path becomes a class of letters, digits, '-', '%', '=' and
 * '$'. The rest of the resource text is used as regex.
 */
class PpcApiMatcher(ppcApiEndpoints: PpcApiEndpoints) {

    private val patternsById = HashMap<Int, Pattern>()

    /**
     * Only these two endpoints get patterns.
     */
    init {
        // Note that the id strings here do NOT end with "_url".
        // These are ONLY the resource identifiers for API paths (not their full URLs).
        with(patternsById) {
            // Add recommended plan api path
            put(R.string.api_recommended_plan_v1, Pattern.compile(
                ppcApiEndpoints.getRecommendedPlanApiPath(
                    "[a-zA-Z0-9\\-\\%\\=\\$]+",
                    "[a-zA-Z0-9\\-\\%\\=\\$]+",
                    false)
            ))
            // Add plan upgrade summary path
            put(R.string.api_plan_upgrade_summary_v2, Pattern.compile(
                ppcApiEndpoints.getPlanUpgradeSummary(
                    "[a-zA-Z0-9\\-\\%\\=\\$]+",
                    "[a-zA-Z0-9\\-\\%\\=\\$]+",
                    false)
            ))
        }
    }

    /**
     * find() matches anywhere in the string, so host and query do not affect the result.
     */
    fun matchesRecommendedPlan(url: String): Boolean = with(url) {
        patternsById[R.string.api_recommended_plan_v1]?.matcher(this)?.find() ?: false
    }

    fun matchesUpgradeSummary(url: String): Boolean = with(url) {
        patternsById[R.string.api_plan_upgrade_summary_v2]?.matcher(this)?.find() ?: false
    }
}
