/*
 * Builds support-search URLs by appending string-resource paths, formatted with the stored ids, to
 * mutable base fields such as baseUrl and vaUrl. Callers must set those fields first, since each
 * starts empty and an unset base leaves only the resource path.
 */
package rogers.platform.service.api.support.supportsearch

import android.content.res.Resources
import rogers.platform.service.R

class SupportApiEndpoints(
    private val resources: Resources
) {
    var baseUrl: String = ""
    var algoliaApplicationId: String = ""
    var algoliaApiKey: String = ""
    var algoliaIndexName: String = ""
    var envValue: String = ""
    var vaUrl: String = ""
    var vaApiKey: String = ""

    fun getAlgoliaAnalyticsApiPath(): String {
        return baseUrl + resources.getString(R.string.algolia_analytics_api)
    }

    fun getAlgoliaApi(): String {
        return baseUrl + resources.getString(R.string.algolia_api, algoliaApplicationId, algoliaIndexName)
    }

    /**
     * Uses vaUrl rather than baseUrl as the prefix; the session identifier fills the resource's
     * format slot.
     */
    fun getSessionSessionDetailsApiPath(chatSessionIdentifier: String): String {
        return vaUrl + resources.getString(R.string.api_va_get_session, chatSessionIdentifier)
    }
}
