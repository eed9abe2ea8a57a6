/*
 * Builds the support feature's remote calls from injected configuration, hands them to SupportApi
 * and returns the Retrofit responses unchanged. The Algolia search methods choose credentials from
 * the current session: a demo session sends the literal DEMO_TOKEN as both key and application id,
 * and any other session sends the provider's Algolia values. The virtual assistant methods build
 * the session URL from the stored VA GUID and choose between the SupportApi overloads by
 * environment, adding the env header outside prod. Nothing is cached, so each call reads session
 * data and preferences again.
 */
package rogers.platform.feature.support.data.repository

import javax.inject.Inject

import retrofit2.Response

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.support.R
import rogers.platform.feature.support.data.remote.SupportApi
import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.Status
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.model.VaSessionResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.repository.SupportRepository
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

internal class SupportRepositoryImpl @Inject constructor(
    private val supportApi: SupportApi,
    private val apiEndpoints: SupportApiEndpoints,
    private val provider: SupportProvider,
    private val stringProvider: StringProvider,
    private val sessionFacade: SessionFacade,
    private val preferenceFacade: PreferenceFacade
) : SupportRepository {
    /**
     * Searches with a fixed page size of 10, and page is turned into text, so page 2 is sent as
     * "2". The session observable is read twice, once for each credential header, and
     * blockingFirst blocks the calling thread until it emits.
     */
    override suspend fun getSearchResult(
        query: String,
        filters: String,
        page: Int
    ): Response<SupportResponse> {
        return with(supportApi) {
            // A null auth token becomes empty and so gets the provider's values, while a token of
            // exactly DEMO_TOKEN yields DEMO_TOKEN for both headers. The cast throws
            // ClassCastException if the first emitted session data isn't BrandSessionData.
            getSupportSearchResults(
                url = apiEndpoints.getAlgoliaApi(),
                algoliaApiKey = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApiKey },
                algoliaApplicationId = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApplicationId },
                filters = filters,
                facets = stringProvider.getString(R.string.facets),
                query = query,
                page = page.toString(),
                hitsPerPage = "10"
            )
        }
    }

    /**
     * Uses the same credential choice as getSearchResult but sends no query or paging, only
     * filters, the facets string resource and clickAnalytics=true.
     */
    override suspend fun getSupportArticleResult(filters: String): Response<SupportResponse> {
        return with(supportApi) {
            getSupportArticleResult(
                url = apiEndpoints.getAlgoliaApi(),
                algoliaApiKey = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApiKey },
                algoliaApplicationId = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApplicationId },
                filters = filters,
                facets = stringProvider.getString(R.string.facets)

            )
        }
    }

    /**
     * Paging values go through as the caller's strings, whereas getSearchResult fixes hitsPerPage
     * at 10.
     */
    override suspend fun getSupportSubArticleResult(
        filters: String,
        page: String,
        hitsPerPage: String
    ): Response<SupportResponse> =
        with(supportApi) {
            getSupportSubArticleResult(
                url = apiEndpoints.getAlgoliaApi(),
                algoliaApiKey = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApiKey },
                algoliaApplicationId = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData)
                    .sessionData.authToken.orEmpty()
                    .let { if (it == "DEMO_TOKEN") "DEMO_TOKEN" else provider.algoliaApplicationId },
                filters = filters,
                facets = stringProvider.getString(R.string.facets),
                page = page,
                hitsPerPage = hitsPerPage
            )
        }

    override suspend fun endVaSession(): Response<Status> {
        // Only the exact string prod selects the overload without an env header; any other value,
        // such as Prod in different case, sends envValue as env.
        if (apiEndpoints.envValue == "prod") {
            return supportApi.endVaSession(
                url = apiEndpoints.getSessionSessionDetailsApiPath(
                    preferenceFacade.getVAGuid()
                ),
                channelId = provider.channelID,
                applicationIdentifier = preferenceFacade.getVAChatType().let {
                    // An empty stored VA chat type falls back to the provider's application
                    // identifier; otherwise the stored value is sent.
                    if (it.isEmpty()) provider.applicationIdentifier else it
                },
                brand = provider.brand,
                apiKey = provider.VAKey
            )
        } else {
            return supportApi.endVaSession(
                url = apiEndpoints.getSessionSessionDetailsApiPath(
                    preferenceFacade.getVAGuid()
                ),
                channelId = provider.channelID,
                applicationIdentifier = preferenceFacade.getVAChatType().let {
                    if (it.isEmpty()) provider.applicationIdentifier else it
                },
                brand = provider.brand,
                apiKey = provider.VAKey,
                env = apiEndpoints.envValue
            )
        }
    }

    /**
     * Mirrors endVaSession with the same URL, headers and prod check, but issues a GET for the
     * session details instead of a PATCH.
     */
    override suspend fun getSessionDetails(): Response<VaSessionResponse> {
        if (apiEndpoints.envValue == "prod") {
            return supportApi.getVaSessionDetails(
                url = apiEndpoints.getSessionSessionDetailsApiPath(
                    preferenceFacade.getVAGuid()
                ),
                channelId = provider.channelID,
                applicationIdentifier = preferenceFacade.getVAChatType().let {
                    if (it.isEmpty()) provider.applicationIdentifier else it
                },
                brand = provider.brand,
                apiKey = provider.VAKey
            )
        } else {
            return supportApi.getVaSessionDetails(
                url = apiEndpoints.getSessionSessionDetailsApiPath(
                    preferenceFacade.getVAGuid()
                ),
                channelId = provider.channelID,
                applicationIdentifier = preferenceFacade.getVAChatType().let {
                    if (it.isEmpty()) provider.applicationIdentifier else it
                },
                brand = provider.brand,
                apiKey = provider.VAKey,
                env = apiEndpoints.envValue
            )
        }
    }

    /**
     * Unlike the search methods, analytics always uses the provider's Algolia key and application
     * id, even in a demo session, and reads no session data.
     */
    override suspend fun algoliaAnalytics(request: AlgoliaAnalyticsRequest): Response<AlgoliaAnalyticsResponse> {
        return supportApi.algoliaAnalytics(
            url = apiEndpoints.getAlgoliaAnalyticsApiPath(),
            algoliaApiKey = provider.algoliaApiKey,
            algoliaApplicationId = provider.algoliaApplicationId,
            request = request
        )
    }
}
