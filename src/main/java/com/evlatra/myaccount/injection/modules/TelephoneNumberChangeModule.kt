/*
 * Registers the telephone-number-change feature with Dagger and decides how its parts are built. A
 * Retrofit-created API feeds a single repository, which also takes the microservice endpoint, the
 * session and the number-change provider. Four use cases then share that one repository. Each of
 * the five screens gets a delegate that returns a style resource and a freshly configured
 * ViewHolderAdapter. The text and result providers finish the graph. Dagger orders construction
 * from the parameter types, so the repository, and the provider it needs, exist before any use
 * case is built.
 */
package com.evlatra.myaccount.injection.modules

import android.content.Context
import javax.inject.Singleton

import com.evlatra.myaccount.R as AppR
import com.evlatra.myaccount.injection.providers.usage.TelephoneNumberChangeProviderImpl
import com.evlatra.myaccount.ui.main.usage.plan.TelephoneNumberChangeDelegateImpl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.feature.usage.mvvm.telephonechange.data.remote.TelephoneNumberChangeApi
import rogers.platform.feature.usage.mvvm.telephonechange.data.repository.TelephoneNumberChangeRepositoryImpl
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.CitySearchFragmentModule
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.NumberSelectorFragmentModule
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.ProvinceSelectorFragmentModule
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.BaseLocationUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.NewNumbersUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.SubmitTelephoneNumberChangeUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.CitySearchFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.NumberSelectorFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.ProvinceSelectorFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultErrorProvider
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultProvider
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AccountsListCache
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.SearchActionViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.common.support.SupportHeaderViewHolder
import rogers.platform.view.adapter.common.telephone.NumberGridViewHolder
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Holds no fields and takes no constructor arguments, so Dagger can create it by itself; each
 * binding depends only on the parameters passed to its method.
 */
@Module
class TelephoneNumberChangeModule {

    @Provides
    @Reusable
    fun telephoneNumberChangeApi(retrofit: Retrofit): TelephoneNumberChangeApi {
        // Retrofit builds a dynamic proxy for the annotated interface, using the base URL,
        // converters and call adapters already set on the injected Retrofit instance.
        return retrofit.create(TelephoneNumberChangeApi::class.java)
    }

    /**
     * This and the three use-case bindings below all receive the same singleton repository, so any
     * state it holds is seen by every use case.
     */
    @Singleton
    @Provides
    fun baseLocationUseCase(telephoneNumberChangeRepository: TelephoneNumberChangeRepository) =
        BaseLocationUseCase(telephoneNumberChangeRepository)

    @Singleton
    @Provides
    fun provideCityListUseCase(telephoneNumberChangeRepository: TelephoneNumberChangeRepository) =
        CityListUseCase(telephoneNumberChangeRepository)

    @Singleton
    @Provides
    fun provideSubmitTelephoneNumberChangeUseCase(telephoneNumberChangeRepository: TelephoneNumberChangeRepository) = SubmitTelephoneNumberChangeUseCase(telephoneNumberChangeRepository)

    @Singleton
    @Provides
    fun newNumbersUseCase(telephoneNumberChangeRepository: TelephoneNumberChangeRepository) =
        NewNumbersUseCase(telephoneNumberChangeRepository)

    /**
     * Binds the interface to one implementation; anything injecting
     * TelephoneNumberChangeRepository gets this instance, and through the provider argument it
     * indirectly depends on Context, language and logging.
     */
    @Singleton
    @Provides
    fun telephoneNumberChangeRepository(
        telephoneNumberChangeApi: TelephoneNumberChangeApi,
        microServiceApiEndpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        telephoneNumberChangeProvider: TelephoneNumberChangeProvider
    ): TelephoneNumberChangeRepository = TelephoneNumberChangeRepositoryImpl(
        telephoneNumberChangeApi, microServiceApiEndpoint, sessionFacade, telephoneNumberChangeProvider
    )

    /**
     * A public function returning an anonymous object gets the declared supertype as its return
     * type, so Dagger binds this as TelephoneNumberChangeFragmentModule.Delegate; the same holds
     * for the other four delegate bindings.
     */
    @Singleton
    @Provides
    fun provideTelephoneNumberChangeModuleDelegate() =
        object : TelephoneNumberChangeFragmentModule.Delegate {

            // Styles come from the app's own R (aliased AppR), while the view-type ids below come
            // from the platform view R; mixing them up would compile only if the same names
            // existed in both.
            override fun provideTelephoneNumberChangeFragmentStyle() =
                AppR.style.TelephoneNumberChangeFragmentStyle

            // The delegate is a singleton, but each call builds a new adapter, so every fragment
            // instance gets its own adapter and registrations.
            override fun provideTelephoneNumberChangeFragmentAdapter(fragment: TelephoneNumberChangeFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders(baseFragment = fragment)
                    // The fragment is passed as the holder's second argument, so this is where the
                    // search-action view holder reaches the fragment.
                    registerViewHolder(R.id.adapter_view_type_search_action) { SearchActionViewHolder(it, fragment) }
                }
        }

    @Singleton
    @Provides
    fun provideTelephoneNumberChangeInfoModuleDelegate() =
        object : TelephoneNumberChangeInfoFragmentModule.Delegate {

            override fun provideTelephoneNumberChangeInfoFragmentStyle() =
                AppR.style.TelephoneNumberChangeInfoFragmentStyle

            override fun provideTelephoneNumberChangeInfoFragmentAdapter(fragment: TelephoneNumberChangeInfoFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders(baseFragment = fragment)
                    // Unlike the other screens, the telephone-number holder is given null instead
                    // of the fragment, so these rows are built with no fragment reference.
                    registerViewHolder(R.id.adapter_view_type_telephone_number) { TelephoneNumberViewHolder(it, null) }
                }
        }

    @Singleton
    @Provides
    fun provideCitySearchModuleDelegate() =
        object : CitySearchFragmentModule.Delegate {

            override fun provideCitySearchFragmentStyle() =
                AppR.style.CitySearchFragmentStyle

            // Registers only the common view holders, so this screen's adapter can show only the
            // shared view types.
            override fun provideCitySearchFragmentAdapter(fragment: CitySearchFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders(baseFragment = fragment)
                }
        }

    @Singleton
    @Provides
    fun provideNumberSelectorFragmentDelegate() =
        object : NumberSelectorFragmentModule.Delegate {

            override fun provideNumberSelectorFragmentStyle() =
                AppR.style.NumberSelectorFragmentStyle

            override fun provideNumberSelectorFragmentAdapter(fragment: NumberSelectorFragment) =
                ViewHolderAdapter().apply {
                    // Called without baseFragment here, unlike the first three delegates; only the
                    // holders registered below are given the fragment.
                    registerCommonViewHolders()
                    registerViewHolder(R.id.adapter_view_type_support_header) { SupportHeaderViewHolder(it) }
                    registerViewHolder(R.id.adapter_view_type_number_grid_view) { NumberGridViewHolder(it, fragment) }
                    // Three view types are added on top of the common set; a list item whose type
                    // id has no registered holder has nothing here to build it.
                    registerViewHolder(R.id.adapter_view_type_button_primary) { ButtonViewHolder(it, fragment) }
                }
        }

    @Singleton
    @Provides
    fun provideProvinceSelectorFragmentModuleDelegate() =
        object : ProvinceSelectorFragmentModule.Delegate {

            override fun provideProvinceSelectorFragmentStyle() =
                AppR.style.ProvinceSelectorFragmentStyle

            override fun provideProvinceSelectorFragmentAdapter(fragment: ProvinceSelectorFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders()
                    registerViewHolder(R.id.adapter_view_type_support_header) { SupportHeaderViewHolder(it) }
                    // The article holder receives the fragment, so taps on support articles are
                    // routed to ProvinceSelectorFragment.
                    registerViewHolder(R.id.adapter_view_type_support_article) { SupportArticleViewHolder(it, fragment) }

                }
        }

    /**
     * Takes no dependencies; the single instance is shared by everything that injects
     * TelephoneNumberChangeDelegate.
     */
    @Singleton
    @Provides
    fun telephoneNumberChangeDelegates(): TelephoneNumberChangeDelegate = TelephoneNumberChangeDelegateImpl()

    /**
     * The Context comes from whatever binding the component supplies; this provider also feeds the
     * repository, so it is built before the repository.
     */
    @Singleton
    @Provides
    fun provideTelephoneNumberChangeProvider(
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        appSession: AppSession,
        context: Context,
        logger: Logger
    ): TelephoneNumberChangeProvider = TelephoneNumberChangeProviderImpl(
        languageFacade,
        stringProvider,
        appSession,
        context,
        logger
    )

    /**
     * Built with no arguments and kept as a singleton.
     */
    @Singleton
    @Provides
    fun provideTelephoneNumberChangeErrorResultProvider(): TelephoneNumberChangeResultErrorProvider = TelephoneNumberChangeResultErrorProvider()

    /**
     * Gathers the deeplink handler, nine caches or APIs and both session objects into one
     * singleton; Dagger must be able to supply every one of them, or the component will fail to
     * build.
     */
    @Singleton
    @Provides
    fun provideTelephoneNumberChangeResultProvider(
        deeplinkHandler: DeeplinkHandler,
        accountDetailsCache: AccountDetailsCache,
        usageSummaryCache: UsageSummaryCache,
        deviceDetailsCache: DeviceDetailsCache,
        currentTopUpCache: CurrentTopUpCache,
        usageDetailsCache: UsageDetailsCache,
        accountsListCache: AccountsListCache,
        planCache: PlanCache,
        planUpgradeSummaryCache: PlanUpgradeSummaryCache,
        loginApi: LoginApi,
        sessionFacade: SessionFacade,
        appSession: AppSession
    ): TelephoneNumberChangeResultProvider = TelephoneNumberChangeResultProvider(
        deeplinkHandler,
        accountDetailsCache,
        usageSummaryCache,
        deviceDetailsCache,
        currentTopUpCache,
        usageDetailsCache,
        accountsListCache,
        planCache,
        planUpgradeSummaryCache,
        loginApi,
        sessionFacade,
        appSession
    )
}
