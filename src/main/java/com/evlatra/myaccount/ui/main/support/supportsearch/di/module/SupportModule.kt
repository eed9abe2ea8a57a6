/*
 * Application-wide Dagger graph for the support feature. Retrofit-created API interfaces feed
 * repositories, and the repositories feed use cases. A single SupportApiEndpoints, built from
 * application resources, is shared by the provider, repository and matcher bindings. Most bindings
 * are @Singleton, so every consumer gets the same instance for the component's lifetime. The API
 * interfaces are @Reusable, which lets Dagger cache them without guaranteeing a single instance.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module

import android.app.Application
import javax.inject.Singleton
import com.evlatra.myaccount.injection.providers.analytic.SupportAnalyticsProvider
import com.evlatra.myaccount.ui.main.support.SupportDelegateImpl
import com.evlatra.myaccount.ui.main.support.SupportProviderImpl
import com.evlatra.myaccount.ui.main.support.SupportWebPageLinks
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.support.data.remote.SupportApi
import rogers.platform.feature.support.data.remote.SupportVABookingApi
import rogers.platform.feature.support.data.repository.SupportRepositoryImpl
import rogers.platform.feature.support.data.repository.SupportVaBookingRepositoryImpl
import rogers.platform.feature.support.domain.repository.SupportRepository
import rogers.platform.feature.support.domain.repository.SupportVaBookingRepository
import rogers.platform.feature.support.domain.usecase.SupportArticlesUseCase
import rogers.platform.feature.support.domain.usecase.SupportSearchUseCase
import rogers.platform.feature.support.domain.usecase.SupportVABookingDetailsUseCase
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.provider.SupportDelegate
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider
import rogers.platform.service.api.sso.SSoApiMatcher
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints
import rogers.platform.service.api.support.supportsearch.SupportApiMatcher
import rogers.platform.service.data.SessionFacade

@Module
internal open class SupportModule {
    @Singleton
    @Provides
    fun supportVABookingRepositoryProvider(
        supportVABookingApi: SupportVABookingApi,
        retrofit: Retrofit
    ): SupportVaBookingRepository {
        // The repository gets both the typed API and the Retrofit instance that created it. The
        // Retrofit must therefore be the same one the API binding used, because both are resolved
        // from the graph's one Retrofit binding.
        return SupportVaBookingRepositoryImpl(supportVABookingApi, retrofit)
    }

    @Singleton
    @Provides
    fun supportVABookingDetailsUseCaseProvider(
        supportVaBookingRepository: SupportVaBookingRepository
    ): SupportVABookingDetailsUseCase {
        // This use case wraps the booking repository singleton above, so it shares that
        // repository's state with any other holder of SupportVaBookingRepository.
        return SupportVABookingDetailsUseCase(supportVaBookingRepository)
    }

    @Provides
    @Reusable
    fun supportVABookingApiProvider(retrofit: Retrofit): SupportVABookingApi {
        // Retrofit.create returns a dynamic proxy that implements the annotated interface. Because
        // creating it is cheap and it holds no state, @Reusable is enough here.
        return retrofit.create(SupportVABookingApi::class.java)
    }

    /**
     * Both AppSession and ConfigManager are written out with full package names instead of
     * imports. They must be bound elsewhere in the component or graph compilation fails.
     */
    @Singleton
    @Provides
    fun supportDelegates(
        stringProvider: StringProvider,
        configManager: rogers.platform.service.akamai.manager.config.ConfigManager,
        appSession: rogers.platform.service.AppSession
    ): SupportDelegate =
        SupportDelegateImpl(stringProvider, configManager, appSession)

    @Singleton
    @Provides
    fun supportProvider(
        languageFacade: LanguageFacade,
        supportApiEndpoints: SupportApiEndpoints,
        stringProvider: StringProvider,
        appSession: rogers.platform.service.AppSession
    ): SupportProvider = SupportProviderImpl(languageFacade, supportApiEndpoints, stringProvider, appSession)

    /**
     * SupportArticlesUseCase and SupportSearchUseCase both receive the same singleton
     * SupportRepository. Anything the repository caches is therefore visible to both.
     */
    @Singleton
    @Provides
    fun supportArticlesUseCase(
        supportRepository: SupportRepository
    ): SupportArticlesUseCase {
        return SupportArticlesUseCase(supportRepository)
    }

    @Singleton
    @Provides
    fun supportSearchUseCase(
        supportRepository: SupportRepository
    ): SupportSearchUseCase {
        return SupportSearchUseCase(supportRepository)
    }

    /**
     * This binding pulls in the singleton SupportProvider. That makes SupportProvider, and through
     * it LanguageFacade and AppSession, transitive dependencies of every use case built on this
     * repository.
     */
    @Singleton
    @Provides
    fun supportRepository(
        supportApi: SupportApi,
        apiEndpoints: SupportApiEndpoints,
        supportProvider: SupportProvider,
        stringProvider: StringProvider,
        sessionFacade: SessionFacade,
        preferenceFacade: PreferenceFacade
    ): SupportRepository {
        return SupportRepositoryImpl(
            supportApi,
            apiEndpoints,
            supportProvider,
            stringProvider,
            sessionFacade,
            preferenceFacade
        )
    }

    @Provides
    @Reusable
    fun supportApi(retrofit: Retrofit): SupportApi {
        return retrofit.create(SupportApi::class.java)
    }

    @Singleton
    @Provides
    fun provideSupportApiEndpoints(application: Application) =
        SupportApiEndpoints(application.resources)

    /**
     * The matcher is built from the same SupportApiEndpoints singleton as the repository, which
     * keeps matching and request building on identical endpoint values.
     */
    @Singleton
    @Provides
    fun provideSupportApiMatcher(
        supportApiEndpoints: SupportApiEndpoints,
        application: Application
    ) = SupportApiMatcher(supportApiEndpoints, application.resources)

    /**
     * SsoApiEndpoints is not provided in this module, so another module in the component has to
     * bind it.
     */
    @Singleton
    @Provides
    fun provideSSoApiMatcher(
        ssoApiEndpoints: SsoApiEndpoints
    ) = SSoApiMatcher(ssoApiEndpoints)

    @Singleton
    @Provides
    fun supportAnalyticsProvider(): SupportAnalytics.Provider = SupportAnalyticsProvider()

    @Singleton
    @Provides
    fun supportWebPageLinks(stringProvider: StringProvider): SupportWebPageProvider =
        SupportWebPageLinks(stringProvider)
}
