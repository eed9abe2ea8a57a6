/*
 * Wraps the outcome of an Algolia analytics call as either Success, holding the parsed response,
 * or Error, holding the thrown exception.
 */
package rogers.platform.feature.support.presentation.responsestates

import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse

sealed class SupportAlgoliaAnalyticsResponse {
    data class Success(val algoliaAnalyticsResponse: AlgoliaAnalyticsResponse) : SupportAlgoliaAnalyticsResponse()
    data class Error(val exception: Throwable) : SupportAlgoliaAnalyticsResponse()
}
