/*
 * Builds the OkHttp interceptors of the app and adds most of them to a multibound
 * Set<Interceptor>. Any client built from that set gets analytics-error handling, auth tokens,
 * cancellation, demo-mode handling, Chucker capture, HTTP logging and a user-agent value. Three
 * bindings stay outside the set: the analytics error provider, the AppInfoModel and the logging
 * interceptor, though the logging interceptor also reaches the set through a second method.
 * EasApiModule is included so its bindings come with this module.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.garletra.genesis.ui.splash.injection.modules.eas.EasApiModule
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.DemoModeInterceptorProvider
import com.evlatra.myaccount.injection.providers.analytic.AnalyticsErrorInterceptorProvider
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import rogers.platform.analytics.Analytics
import rogers.platform.common.crypto.EasStoreFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.w.api.WApiMatcher
import rogers.platform.service.api.ApiMatcher
import rogers.platform.service.api.addon.AddOnApiMatcher
import rogers.platform.service.api.autopay.AutoPayApiMatcher
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.esim.ESimApiMatcher
import rogers.platform.service.api.interceptor.AnalyticsErrorInterceptor
import rogers.platform.service.api.interceptor.AuthTokenInterceptor
import rogers.platform.service.api.interceptor.CancelledInterceptor
import rogers.platform.service.api.interceptor.DemoModeInterceptor
import rogers.platform.service.api.interceptor.UserAgentInterceptor
import rogers.platform.service.api.microservices.MicroServiceApiMatcher
import rogers.platform.service.api.microservices.bank.BankApiMatcher
import rogers.platform.service.api.ordertracking.OrderTrackingApiMatcher
import rogers.platform.service.api.plan.PlanApiMatcher
import rogers.platform.service.api.ppc.PpcApiMatcher
import rogers.platform.service.api.sso.SSoApiMatcher
import rogers.platform.service.api.support.supportsearch.SupportApiMatcher
import rogers.platform.service.common.AppInfoModel
import rogers.platform.service.data.SessionFacade

@Module(
    includes = [
        EasApiModule::class
    ]
)
class InterceptorModule {

    /**
     * Gets Context, Moshi, Analytics, a Logger and the Provider bound by the next method; without
     * that binding this one fails at compile time.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideAnalyticsErrorInterceptor(
        context: Context,
        moshi: Moshi,
        analytics: Analytics,
        provider: AnalyticsErrorInterceptor.Provider,
        logger: Logger
    ): Interceptor =
        AnalyticsErrorInterceptor(
            context,
            moshi,
            analytics,
            provider,
            logger
        )

    /**
     * Not put into the set; it serves only as the Provider implementation for the analytics error
     * interceptor above.
     */
    @Singleton
    @Provides
    fun provideAnalyticsErrorInterceptorProvider(
        context: Context,
        stringProvider: StringProvider,
        logger: Logger
    ): AnalyticsErrorInterceptor.Provider =
        AnalyticsErrorInterceptorProvider(
            context,
            stringProvider,
            logger
        )

    /**
     * Built from literal values, so changing them is an edit here; in this module the
     * AuthTokenInterceptor below is their consumer.
     */
    @Singleton
    @Provides
    fun provideAppInfo(): AppInfoModel = AppInfoModel("4.52.0.42", 1357)

    /**
     * Takes the session, EAS store, EAS endpoints and the AppInfoModel singleton from
     * provideAppInfo.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideAuthTokenInterceptor(
        sessionFacade: SessionFacade,
        easStoreFacade: EasStoreFacade,
        easEndPoints: EasEndPoints,
        appInfoModel : AppInfoModel
    ): Interceptor = AuthTokenInterceptor(sessionFacade,easStoreFacade ,easEndPoints, appInfoModel)

    @IntoSet
    @Singleton
    @Provides
    fun provideCancelledInterceptor(loadingHandler: LoadingHandler): Interceptor = CancelledInterceptor(loadingHandler)

    /**
     * Takes sixteen inputs: twelve matcher types plus Application, DemoModeFacade, SessionFacade
     * and LanguageFacade. The matchers, the application's AssetManager and the language facade go
     * into a DemoModeInterceptorProvider. The demo-mode and session facades go straight to the
     * interceptor. The arguments are positional, and bankApiMatcher is passed last, after
     * languageFacade.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideDemoInterceptor(
        apiMatcher: ApiMatcher,
        wApiMatcher: WApiMatcher,
        planApiMatcher: PlanApiMatcher,
        ppcApiMatcher: PpcApiMatcher,
        microServiceApiMatcher: MicroServiceApiMatcher,
        autoPayApiMatcher: AutoPayApiMatcher,
        addOnApiMatcher: AddOnApiMatcher,
        supportApiMatcher: SupportApiMatcher,
        eSimApiMatcher: ESimApiMatcher,
        ssoApiMatcher: SSoApiMatcher,
        orderTrackingApiMatcher: OrderTrackingApiMatcher,
        application: Application,
        demoModeFacade: DemoModeFacade,
        sessionFacade: SessionFacade,
        languageFacade: LanguageFacade,
        bankApiMatcher: BankApiMatcher
    ): Interceptor =
        DemoModeInterceptor(
            DemoModeInterceptorProvider(
                apiMatcher,
                wApiMatcher,
                planApiMatcher,
                ppcApiMatcher,
                microServiceApiMatcher,
                autoPayApiMatcher,
                addOnApiMatcher,
                supportApiMatcher,
                eSimApiMatcher,
                ssoApiMatcher,
                orderTrackingApiMatcher,
                application.assets,
                languageFacade,
                bankApiMatcher
            ),
            demoModeFacade,
            sessionFacade
        )

    /**
     * The false second argument of ChuckerCollector turns its notification off. Captured content
     * is capped at 250,000 bytes, the empty set leaves every header unredacted, and bodies are not
     * read when the client does not consume them.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideHttpInterceptor(application: Application): Interceptor =
        ChuckerInterceptor.Builder(application)
            .collector(ChuckerCollector(application, false))
            .maxContentLength(250_000L)
            .redactHeaders(setOf())
            .alwaysReadResponseBody(false)
            .build()

    /**
     * Level NONE makes this interceptor log nothing. The instance added to the set below is this
     * same singleton, so raising the level here changes what the set runs.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor() =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Re-exposes the singleton above as a set element, so direct injectors of
     * HttpLoggingInterceptor and the set share one object.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptorIntoSet(httpLoggingInterceptor: HttpLoggingInterceptor): Interceptor =
        httpLoggingInterceptor

    /**
     * The value comes from the app_info string resource, read once when the singleton is built, so
     * later resource changes do not reach it.
     */
    @IntoSet
    @Singleton
    @Provides
    fun provideUserAgentInterceptor(
        context: Context
    ): Interceptor =
        UserAgentInterceptor(context.getString(R.string.app_info).toString())

}
