/*
 * Binds the converged-internet feature and includes that feature's FeatureModule. Retrofit
 * produces ConvergedInternetApi, which joins a single SessionService in
 * ConvergedInternetRepository. Three address and offer use cases are built on that one repository.
 * ConvergedInternetService combines the session, preferences, strings, FiveGHIService and the
 * address SAM-key use case. SessionService is shared by the repository and SessionUseCase, so both
 * see the same session state.
 */
package com.evlatra.myaccount.injection.modules.feature

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Singleton
import androidx.fragment.app.Fragment

import com.evlatra.myaccount.injection.providers.analytic.ConvergedInternetAnalyticsProvider
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import com.prilano.platform.feature.convergedinternet.injection.modules.ActivityToolbarModule
import com.prilano.platform.feature.convergedinternet.injection.modules.FeatureModule
import com.prilano.platform.feature.convergedinternet.models.data.api.ConvergedInternetApi
import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository
import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepositoryImpl
import com.prilano.platform.feature.convergedinternet.models.service.SessionService
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetService
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AddressServiceAbilityUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AlgoliaAddressSamKeyUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SaiOfferUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SessionUseCase
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit
import retrofit2.create

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AppSession

/**
 * Including FeatureModule brings its bindings into every component that installs this module.
 */
@Module(
    includes = [
        FeatureModule::class
    ]
)
/**
 * Internal limits the module's use to this Gradle module's own components.
 */
internal class FeatureConvergedInternetModule {

    /**
     * Analytics events for the feature go through this app-side provider, which is built once.
     */
    @Singleton
    @Provides
    fun provideConvergedInternetAnalyticsProvider(): ConvergedInternetAnalytics.Provider =
        ConvergedInternetAnalyticsProvider()

    /**
     * It depends on AlgoliaAddressSamKeyUseCase, so building the service also builds the
     * repository, the API and SessionService.
     */
    @Singleton
    @Provides
    fun provideConvergedInternetService(
        appSession: AppSession,
        algoliaAddressSamKeyUseCase: AlgoliaAddressSamKeyUseCase,
        preferenceFacade: PreferenceFacade,
        stringProvider: StringProvider,
        fiveGHiService: FiveGHIService
    ): ConvergedInternetService {
        // The constructor arguments go in positionally, in the same order as the parameters above.
        return ConvergedInternetService(
            appSession,
            algoliaAddressSamKeyUseCase,
            preferenceFacade,
            stringProvider,
            fiveGHiService
        )
    }

    //region - Converged Internet End
    @Singleton
    @Provides
    fun provideConvergedInternetRepository(
        retrofit: Retrofit,
        api: ConvergedInternetApi,
        sessionService: SessionService
    ): ConvergedInternetRepository {

        // The order here is api first and then retrofit, which is the reverse of the parameter
        // list, so it must match the Impl constructor and not the method signature.
        return ConvergedInternetRepositoryImpl(api, retrofit, sessionService)
    }

    @Singleton
    @Provides
    fun provideSessionService(): SessionService {

        // The annotation silences only the opt-in warning for this argument, and the service
        // receives the IO dispatcher for its work.
        return SessionService(@Suppress("OPT_IN_USAGE") Dispatchers.IO)
    }

    /**
     * Retrofit infers the API interface from the declared return type.
     */
    @Singleton
    @Provides
    fun provideConvergedInternetApi(retrofit: Retrofit): ConvergedInternetApi = retrofit.create()

    /**
     * Gets the same SessionService the repository uses, so session changes made through the use
     * case reach repository calls.
     */
    @Singleton
    @Provides
    fun provideSessionUseCase(sessionService: SessionService): SessionUseCase {

        // The use case wraps the shared service without building its own.
        return SessionUseCase(sessionService)
    }

    @Singleton
    @Provides
    fun provideAddressServiceAbilityUseCase(
        convergedInternetRepository: ConvergedInternetRepository
    ): AddressServiceAbilityUseCase {
        // Serviceability checks go through the shared repository.
        return AddressServiceAbilityUseCase(convergedInternetRepository)
    }

    @Singleton
    @Provides
    fun provideAlgoliaAddressSamKeyUseCase(
        convergedInternetRepository: ConvergedInternetRepository
    ): AlgoliaAddressSamKeyUseCase {
        // ConvergedInternetService also consumes this singleton, so both use the same instance.
        return AlgoliaAddressSamKeyUseCase(convergedInternetRepository)
    }

    @Singleton
    @Provides
    fun provideSaiOfferUseCase(
        convergedInternetRepository: ConvergedInternetRepository
    ): SaiOfferUseCase {
        // Offer lookups share the repository with the address use cases.
        return SaiOfferUseCase(convergedInternetRepository)
    }

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate() = object : ActivityToolbarModule.Delegate {
        // Each call returns a new ToolbarFragment, even though the delegate itself is a singleton.
        override fun provideToolbarFragment(): Fragment = ToolbarFragment()
    }

    //endregion
}
