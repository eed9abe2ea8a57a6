/*
 * Declares the support feature's data calls as suspend functions, each returning a raw Retrofit
 * Response, so callers must check the HTTP status and a possibly null body themselves, as the use
 * cases here do.
 */
package rogers.platform.feature.support.domain.repository

import retrofit2.Response
import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.Status
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.model.VaSessionResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest

interface SupportRepository {

    /**
     * SupportSearchUseCase passes its query, filters and page here unchanged and wraps the reply
     * in a Result flow.
     */
    suspend fun getSearchResult(
        query: String,
        filters: String,
        page: Int
    ): Response<SupportResponse>

    suspend fun getSupportArticleResult(
        filters: String
    ): Response<SupportResponse>

    suspend fun getSessionDetails(): Response<VaSessionResponse>
    
    suspend fun getSupportSubArticleResult(
        filters: String,
        page: String,
        hitsPerPage: String
    ): Response<SupportResponse>


    suspend fun algoliaAnalytics(
        request: AlgoliaAnalyticsRequest
    ): Response<AlgoliaAnalyticsResponse>

    suspend fun endVaSession(): Response<Status>
}
