/*
 * Declares the Retrofit calls the support feature makes: Algolia searches for articles,
 * sub-articles and free text, an Algolia analytics post, and fetching or ending a virtual
 * assistant session. Every method takes its full address through @Url, so the caller picks the
 * endpoint for each call. The session calls come in pairs that differ only by the env header, so a
 * caller can leave that header out in one environment and send it in others.
 */
package rogers.platform.feature.support.data.remote

import java.util.UUID

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.Status
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.model.VaSessionResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest

internal interface SupportApi {
    /**
     * clickAnalytics is sent as true unless the caller overrides it, while filters and facets are
     * required, and no page or hitsPerPage parameters exist here.
     */
    @GET
    suspend fun getSupportArticleResult(
        @Url url: String,
        @Header("X-Algolia-API-Key") algoliaApiKey: String,
        @Header("X-Algolia-Application-Id") algoliaApplicationId: String,
        @Query("filters") filters: String,
        @Query("clickAnalytics") clickAnalytics: Boolean = true,
        @Query("facets") facets: String
    ): Response<SupportResponse>

    /**
     * Same query as getSupportArticleResult plus paging; page and hitsPerPage are strings, and
     * Retrofit drops either parameter from the URL when it is left null.
     */
    @GET
    suspend fun getSupportSubArticleResult(
        @Url url: String,
        @Header("X-Algolia-API-Key") algoliaApiKey: String,
        @Header("X-Algolia-Application-Id") algoliaApplicationId: String,
        @Query("filters") filters: String,
        @Query("clickAnalytics") clickAnalytics: Boolean = true,
        @Query("facets") facets: String,
        @Query("page") page: String? = null,
        @Query("hitsPerPage") hitsPerPage: String? = null
    ): Response<SupportResponse>

    /**
     * Variant without an env header. The request-identifier default is evaluated on each call, so
     * every call that doesn't pass one gets a fresh random UUID; transcript defaults to false and
     * goes out as the text false.
     */
    @PATCH
    suspend fun endVaSession(
        @Url url: String,
        @Header("channel") channelId: String,
        @Header("application") applicationIdentifier: String,
        @Header("brand") brand: String,
        @Header("request-identifier") requestIdentifier: String? = UUID.randomUUID().toString(),
        @Header("api-key") apiKey: String,
        @Header("transcript") transcript: Boolean? = false
    ): Response<Status>

    /**
     * Same as the overload above but adds an env header; passing env by name selects this one.
     */
    @PATCH
    suspend fun endVaSession(
        @Url url: String,
        @Header("channel") channelId: String,
        @Header("application") applicationIdentifier: String,
        @Header("brand") brand: String,
        @Header("request-identifier") requestIdentifier: String? = UUID.randomUUID().toString(),
        @Header("api-key") apiKey: String,
        @Header("env") env: String,
        @Header("transcript") transcript: Boolean? = false
    ): Response<Status>

    /**
     * Free-text search in which query, page and hitsPerPage are optional and left out of the URL
     * when null.
     */
    @GET
    suspend fun getSupportSearchResults(
        @Url url: String,
        @Header("X-Algolia-API-Key") algoliaApiKey: String,
        @Header("X-Algolia-Application-Id") algoliaApplicationId: String,
        @Query("filters") filters: String,
        @Query("clickAnalytics") clickAnalytics: Boolean = true,
        @Query("facets") facets: String,
        @Query("query") query: String? = null,
        @Query("page") page: String? = null,
        @Query("hitsPerPage") hitsPerPage: String? = null
    ): Response<SupportResponse>

    /**
     * Sends an env header; the overload below is identical except that it omits env.
     */
    @GET
    suspend fun getVaSessionDetails(
        @Url url: String,
        @Header("channel") channelId: String,
        @Header("application") applicationIdentifier: String,
        @Header("brand") brand: String,
        @Header("request-identifier") requestIdentifier: String? = UUID.randomUUID().toString(),
        @Header("api-key") apiKey: String,
        @Header("env") env: String
    ): Response<VaSessionResponse>

    @GET
    suspend fun getVaSessionDetails(
        @Url url: String,
        @Header("channel") channelId: String,
        @Header("application") applicationIdentifier: String,
        @Header("brand") brand: String,
        @Header("request-identifier") requestIdentifier: String? = UUID.randomUUID().toString(),
        @Header("api-key") apiKey: String
    ): Response<VaSessionResponse>

    /**
     * Sends the request object as the body through the Retrofit converter, with the same two
     * Algolia headers as the search calls.
     */
    @POST
    suspend fun algoliaAnalytics(
        @Url url: String,
        @Header("X-Algolia-API-Key") algoliaApiKey: String,
        @Header("X-Algolia-Application-Id") algoliaApplicationId: String,
        @Body request: AlgoliaAnalyticsRequest
    ): Response<AlgoliaAnalyticsResponse>
}
