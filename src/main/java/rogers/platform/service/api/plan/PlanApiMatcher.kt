/*
 * Recognises plan and device protection URLs using regexes made from the same string resources
 * that PlanApiEndpoints formats.
 */
package rogers.platform.service.api.plan

import java.util.regex.Pattern
import rogers.platform.service.R

class PlanApiMatcher(planApiEndpoints: PlanApiEndpoints) {
    /**
     * Each placeholder becomes a class of letters, digits and the characters -, %, = and $. The
     * patterns are built once, without baseUrl.
     */
    private val patterns: HashMap<Int, Pattern> = hashMapOf(
            R.string.api_plan_v1 to Pattern.compile(planApiEndpoints.getPlanApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", false)),
            R.string.api_device_protection_v1 to Pattern.compile(planApiEndpoints.getDeviceProtectionDetailsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", false)))

    /**
     * find() matches anywhere in the string, so a full URL that includes any base still matches.
     */
    fun matchesPlanDetails(url: String): Boolean = patterns[R.string.api_plan_v1]?.matcher(url)?.find() ?: false

    fun matchesDeviceProtectionDetails(url: String): Boolean = patterns[R.string.api_device_protection_v1]?.matcher(url)?.find() ?: false
}
