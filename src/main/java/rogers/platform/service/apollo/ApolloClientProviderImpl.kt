package rogers.platform.service.apollo

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import dagger.Module
import okhttp3.OkHttpClient
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import java.util.UUID

@Module
class ApolloClientProviderImpl(
    okHttpClient: OkHttpClient,
    private val sessionFacade: SessionFacade,
    preferenceFacade: PreferenceFacade,
    application: Application,
    graphQLApiEndpoint: GraphQLApiEndpoint
) : ApolloClientProvider {
    private val httpClient = okHttpClient
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes for the in-memory normalized cache.
     */
    private val cacheSize = 10 * 1024 * 1024
    private val graphQLApiPath = graphQLApiEndpoint.graphQLApiPath

    /**
     * Runs once, when the lazy client is built, so both UUIDs and loggedIn stay fixed for that
     * client. blockingFirst waits for the session stream's first item, and the cast throws if that
     * item isn't BrandSessionData.
     */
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

    private val apolloClient = lazy {
        ApolloClient.Builder().serverUrl(graphQLApiPath)
            .okHttpClient(httpClient)
            .httpHeaders(addAllHttpHeaders())
            .normalizedCache(MemoryCacheFactory(maxSizeBytes = cacheSize)).build()
    }

    /**
     * Clears the store before closing the client that owns it. If no client has been built yet,
     * this builds one first.
     */
    override fun clearApolloCache() {
        val apolloClient = apolloClient.value
        apolloClient.apolloStore.clearAll()
        apolloClient.close()
    }

    override fun provideApolloClient(): ApolloClient {
        return apolloClient.value
    }
}
