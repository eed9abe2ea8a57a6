/*
 * Builds W API URLs by putting a mutable base URL in front of a path taken from a string resource.
 */
package rogers.platform.feature.w.api

import android.content.res.Resources
import rogers.platform.feature.w.R

class WApiEndpoints(private val resources: Resources) {

    // Base Api endpoints URL
    var baseUrl: String = ""

    /**
     * The IDs fill the resource's format arguments in order, and baseUrl is read on each call, so
     * later changes show up in new URLs.
     */
    fun getProfilePathV2(accountId: String, subscriptionId: String) =
        baseUrl +
            resources.getString(R.string.api_w_profile_v2, accountId, subscriptionId)
}
