/*
 * Assembles the app's HTTP stack for Dagger, with every binding scoped as a singleton. One Moshi
 * instance holds the service and list adapters, and both Retrofit instances use it. The default
 * OkHttp client pins certificates, runs every interceptor from the injected set and passes 401
 * challenges to the token authenticator. The default Retrofit pairs that client with Moshi
 * conversion and RxJava2 call adapting. A second client and Retrofit, bound under a shared @Named
 * qualifier, carry only a logging interceptor. The GraphQL client provider reuses the default
 * client.
 */
package com.evlatra.myaccount.injection.modules

import javax.inject.Named
import javax.inject.Singleton
import android.app.Application
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.R
import com.evlatra.myaccount.api.TokenAuthenticator
import com.evlatra.myaccount.injection.providers.TokenAuthenticatorProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.ordertracking.models.data.responses.OrderTrackingResponse
import rogers.platform.feature.support.domain.model.SupportGetBookingDetailsResponse
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.autopay.response.AutoPayEligibilityList
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList
import rogers.platform.service.api.microservices.service.response.InternetEquipmentDetailsList
import rogers.platform.service.api.microservices.service.response.PaymentHistoryList
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.microservices.service.response.UsageSummaryList
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.apollo.ApolloClientProvider
import rogers.platform.service.apollo.ApolloClientProviderImpl
import rogers.platform.service.apollo.GraphQLApiEndpoint
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.moshi.addServiceAdapters

@Module(
    includes = [
        InterceptorModule::class,
        CertificatePinnerModule::class,
        ApolloClientProviderImpl::class
    ]
)
class NetworkModule {

    /**
     * One value serves as the read, connect and write limit on both clients, so each phase gets 20
     * seconds on its own; no overall call timeout is set, so a single call can run longer in
     * total.
     */
    private val timeoutSeconds: Long = 20 // seconds

    /**
     * The authenticator's provider receives Moshi and the account handler. This authenticator is
     * also a dependency of the default OkHttp client, so if any of these inputs ever came to
     * depend on that client, Dagger would reject the graph as a dependency cycle.
     */
    @Singleton
    @Provides
    fun provideTokenAuthenticator(
        context: Context,
        moshi: Moshi,
        sessionFacade: SessionFacade,
        apiEndpoints: ApiEndpoints,
        accountHandler: AccountHandler,
        logger: Logger
    ) = TokenAuthenticator(
        provider = TokenAuthenticatorProvider(
            context = context,
            moshiInject = moshi,
            sessionFacade = sessionFacade,
            apiEndpoints = apiEndpoints,
            accountHandler = accountHandler
        ),
        logger = logger
    )

    /**
     * Moshi tries adapters in the order they are added. The service adapters and the type-specific
     * list and response adapters are therefore consulted before the reflection-based
     * KotlinJsonAdapterFactory, which is added last and acts as the fallback for any other Kotlin
     * class. If it were moved earlier, it would take over those types as well.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addServiceAdapters()
        // List
        .add(TopUpLists.MoshiAdapter())
        .add(RecommendedPlanList.MoshiAdapter())
        .add(UsageSummaryList.MoshiAdapter())
        .add(PaymentHistoryList.MoshiAdapter())
        .add(DigitalAccountList.MoshiAdapter())
        .add(AutoPayEligibilityList.MoshiAdapter())
        .add(DailyInternetUsageList.MoshiAdapter())
        .add(InternetEquipmentDetailsList.MoshiAdapter())
        .add(SubscriptionIndicatorList.MoshiAdapter())
        // Order tracking
        .add(OrderTrackingResponse.MoshiAdapter())
        //booking details
        .add(SupportGetBookingDetailsResponse.MoshiAdapter())
        // COMMON
        .add(KotlinJsonAdapterFactory())
        .build()

    @Singleton
    @Provides
    fun provideOkHttpClient(
        certificatePinner: CertificatePinner,
        interceptorSet: @JvmSuppressWildcards Set<Interceptor>,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .authenticator(tokenAuthenticator)
            .followRedirects(false)
            .apply {
                // addInterceptor registers each one as an application interceptor, so it runs once
                // per call rather than once per network hop.
                interceptorSet.forEach {
                    this.addInterceptor(it)
                }
            }
            .build()


    /**
     * The base URL comes from a string resource, and Retrofit throws at build time if it does not
     * end in a slash. asLenient lets the JSON reader accept input that strict parsing would
     * reject.
     */
    @Singleton
    @Provides
    fun provideRetrofit(application: Application, moshi: Moshi, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(application.getString(R.string.base_api_url_prod))
            .client(okHttpClient)
            .build()
    }

    /**
     * This client sets only the three timeouts and the logging interceptor. It has no pinner and
     * no authenticator, and it keeps OkHttp's default of following redirects.
     */
    @Singleton
    @Provides @Named("akamai")
    fun provideAkamaiOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Singleton
    @Provides @Named("akamai")
    fun provideAkamaiRetrofit(application: Application, moshi: Moshi, @Named("akamai") okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(application.getString(R.string.base_api_url_prod))
            .client(okHttpClient)
            .build()

    /**
     * This takes the unqualified client, so GraphQL requests share the default client's timeouts,
     * pins, interceptors and authenticator with Retrofit calls.
     */
    @Singleton
    @Provides
    fun provideBaseApolloClient(
        okHttpClient: OkHttpClient,
        sessionFacade: SessionFacade,
        preferenceFacade: PreferenceFacade,
        application: Application,
        graphQLApiEndpoint: GraphQLApiEndpoint
    ): ApolloClientProvider = ApolloClientProviderImpl(okHttpClient, sessionFacade, preferenceFacade, application, graphQLApiEndpoint)
}
