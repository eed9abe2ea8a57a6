/*
 * Builds one Apollo client on first use. It wraps the injected OkHttp client with an interceptor
 * that stamps a fixed set of headers onto every request, and backs the client with an in-memory
 * LRU normalized cache. The headers are computed once, when the lazy client is first created, so
 * the session's client id and both random identifiers stay the same for every request that client
 * sends. Both public methods force that lazy creation, so whichever runs first pays for reading
 * the session.
 */
package rogers.platform.service.apollo

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import dagger.Module
import okhttp3.OkHttpClient
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import java.util.UUID

// Apollo 2 (the one Apollo on the class path, which the diagnostics' log upload needs) has no header type: a name/value pair.
private typealias HttpHeader = Pair<String, String>

@Module
class ApolloClientProviderImpl(
    okHttpClient: OkHttpClient,
    private val sessionFacade: SessionFacade,
    preferenceFacade: PreferenceFacade,
    application: Application,
    graphQLApiEndpoint: GraphQLApiEndpoint
) : ApolloClientProvider {
    private val httpClient = okHttpClient
    // 10 * 1024 * 1024 = 10,485,760 bytes, widened to Long for the eviction policy's size limit.
    private val cacheSize = 10 * 1024 * 1024
    private val graphQLApiPath = graphQLApiEndpoint.graphQLApiPath

    // Blocks the calling thread until the session observable emits, and throws ClassCastException
    // if that first value is not BrandSessionData.
    private fun addAllHttpHeaders(): ArrayList<HttpHeader> {
        return arrayListOf(
            HttpHeader("brand", "ROGERS"),
            HttpHeader("request-identifier", UUID.randomUUID().toString()),
            HttpHeader("application", "MOBILE_APPS"),
            HttpHeader("channel", "MOBILE"),
            HttpHeader("loggedIn", (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.clientId),
            HttpHeader("tokenset", "1"),
            HttpHeader("session-Identifier", UUID.randomUUID().toString())
        )
    }

    // Kotlin's lazy is synchronized by default, so concurrent first callers get the same client
    // and headers.
    private val apolloClient = lazy {
        val headers = addAllHttpHeaders()
        ApolloClient.builder().serverUrl(graphQLApiPath)
            .okHttpClient(httpClient.newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().apply { headers.forEach { header(it.first, it.second) } }.build())
            }.build())
            .normalizedCache(LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(cacheSize.toLong()).build())).build()
    }

    /**
     * Clears the client's store. If no client has been built yet, this builds one first.
     */
    override fun clearApolloCache() {
        val apolloClient = apolloClient.value
        apolloClient.apolloStore.clearAll().execute()
    }

    override fun provideApolloClient(): ApolloClient {
        return apolloClient.value
    }
}
