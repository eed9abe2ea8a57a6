/*
 * Builds the plan and device protection request paths by formatting string resources with ban and
 * ctn, optionally prefixed with a mutable baseUrl.
 */
package rogers.platform.service.api.plan

import android.content.res.Resources
import rogers.platform.service.R

class PlanApiEndpoints(private val resources: Resources) {
    /**
     * Read on every call, so an assignment affects only paths built after it.
     */
    var baseUrl: String = ""

    fun getPlanApiPath(ban: String, ctn: String, withBaseUrl: Boolean = true): String {
        return if (withBaseUrl) baseUrl + resources.getString(R.string.api_plan_v1, ban, ctn)
        else resources.getString(R.string.api_plan_v1, ban, ctn)
    }

    fun getDeviceProtectionDetailsPath(ban: String, ctn: String, withBaseUrl: Boolean): String {
        return if (withBaseUrl) baseUrl + resources.getString(R.string.api_device_protection_v1, ban, ctn)
        else resources.getString(R.string.api_device_protection_v1, ban, ctn)
    }
}
