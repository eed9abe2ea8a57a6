/*
 * Builds Bpo offer API URLs by prefixing baseUrl to string resources formatted with the given
 * aliases.
 */
package rogers.platform.service.api.bpo

import android.content.res.Resources
import rogers.platform.service.R

class BpoOffersApiEndpoints(
        private val resources: Resources
) {
    /**
     * Empty until a caller assigns it, so paths built before that carry no base prefix.
     */
    var baseUrl: String = ""

    fun getBpoOffersApiPath(alias: String): String =
            baseUrl + resources.getString(R.string.get_bpo_offers_api, alias)

    fun submitBpoOffersApiPath(accountAlias: String, subscriptionAlias: String): String =
            baseUrl + resources.getString(R.string.bpo_offers_api, accountAlias, subscriptionAlias)

}
