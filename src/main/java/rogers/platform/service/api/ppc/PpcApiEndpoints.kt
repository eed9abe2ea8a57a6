/*
 * Builds API paths by formatting string resources with ban and ctn, then optionally prefixing
 * baseUrl. Passing false for withBaseUrl returns only the resource path, which PpcApiMatcher turns
 * into regexes.
 */
package rogers.platform.service.api.ppc

import android.content.res.Resources

import rogers.platform.service.R


class PpcApiEndpoints(private val resources: Resources) {

    /**
     * Starts empty and is mutable, so it must be assigned before full URLs are built. It is joined
     * to the path by plain concatenation, so any slash between them must come from one of the two
     * strings.
     */
    var baseUrl: String = ""

    var baseWebsiteUrl: String = ""

    fun getRecommendedPlanApiPath(ban: String, ctn: String, withBaseUrl: Boolean = true): String {
        val partialUrl = resources.getString(R.string.api_recommended_plan_v1, ban, ctn)
        return if (withBaseUrl) baseUrl + partialUrl else partialUrl
    }

    /**
     * Unlike the sibling methods, withBaseUrl has no default here, so every caller must pass it.
     */
    fun getPlanUpgradeSummary(ban: String, ctn: String, withBaseUrl: Boolean): String {
        val partialUrl = resources.getString(R.string.api_plan_upgrade_summary_v2, ban, ctn)
        return if (withBaseUrl) baseUrl + partialUrl else partialUrl
    }

    fun getMultilineRecommendedPlanApiPath(ban: String, ctn: String, withBaseUrl: Boolean = true): String {
        val partialUrl = resources.getString(R.string.api_multiline_recommended_plan_v2, ban, ctn)
        return if (withBaseUrl) baseUrl + partialUrl else partialUrl
    }

    fun getMultilinePpcEligibility(ban: String, ctn: String, withBaseUrl: Boolean = true): String {
        val partialUrl = resources.getString(R.string.api_multiline_ppc_eligibility_v2, ban, ctn)
        return if (withBaseUrl) baseUrl + partialUrl else partialUrl
    }

    fun getSubmitMultilineOrder(ban: String, withBaseUrl: Boolean = true): String {
        // Only ban is formatted into this path.
        val partialUrl = resources.getString(R.string.api_submit_multiline_order_v1, ban)
        return if (withBaseUrl) baseUrl + partialUrl else partialUrl
    }
}
