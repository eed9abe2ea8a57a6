package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import javax.inject.Singleton
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.providers.databytes.DataBytesSessionProvider
import dagger.Module
import dagger.Provides
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.databytes.ui.adapter.CountDownViewHolder
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewHolder
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.activation.injection.modules.DataBytesActivationFragmentModule
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragment
import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.databytes.ui.databytes.history.injection.modules.DataBytesHistoryFragmentModule
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules.DataBytesLearnMoreFragmentModule
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.feature.databytes.ui.databytes.session.injection.modules.DataBytesSessionFragmentModule
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment
import rogers.platform.feature.databytes.ui.databytes.terms.injection.modules.DataBytesTermsFragmentModule
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.microservices.service.DataBytesApi
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.feature.databytes.injection.modules.FeatureModule

/**
 * Data bytes (extra data hours): the facade and session, and the pages (a list adapter with the common rows, and a style).
 */
@Module(includes = [FeatureModule::class])
class FeatureDataBytesModule {

    @Singleton
    @Provides
    fun provideDataBytesFacade(
        configManager: ConfigManager,
        demoModeFacade: DemoModeFacade,
        eventBusFacade: EventBusFacade,
        serviceDetailsCache: ServiceDetailsCache,
        appSession: AppSession,
        dataBytesSession: DataBytesSession,
        dataBytesDetailsCache: DataBytesDetailsCache,
        dataBytesApi: DataBytesApi,
        schedulerFacade: SchedulerFacade,
        featuresManager: FeaturesManager,
        logger: Logger
    ): DataBytesFacade = DataBytesFacade(
        configManager,
        demoModeFacade,
        eventBusFacade,
        serviceDetailsCache,
        appSession,
        dataBytesSession,
        dataBytesDetailsCache,
        dataBytesApi,
        schedulerFacade,
        featuresManager,
        logger
    )

    @Singleton
    @Provides
    fun provideDataBytesSessionProvider(
        appSession: AppSession,
        fidoPreferencesFacade: FidoPreferencesFacade,
        logger: Logger,
        usageDetailsCache: UsageDetailsCache
    ): DataBytesSession.Provider = DataBytesSessionProvider(appSession, fidoPreferencesFacade, logger, usageDetailsCache)

    @Singleton
    @Provides
    fun provideDataBytesLearnMoreFragmentModuleDelegate(): DataBytesLearnMoreFragmentModule.Delegate = object : DataBytesLearnMoreFragmentModule.Delegate {
        override fun provideDataBytesLearnMoreFragmentAdapter(fragment: DataBytesLearnMoreFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideDataBytesLearnMoreFragmentStyle(): Int = R.style.DataBytesLearnMoreFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesActivationFragmentModuleDelegate(): DataBytesActivationFragmentModule.Delegate = object : DataBytesActivationFragmentModule.Delegate {
        override fun provideDataBytesActivationFragmentAdapter(fragment: DataBytesActivationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment); registerViewHolder(R.id.adapter_view_type_data_bytes_divider, ::DataBytesDividerViewHolder) }

        override fun provideDataBytesActivationFragmentStyle(): Int = R.style.DataBytesActivationFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesHistoryFragmentModuleDelegate(): DataBytesHistoryFragmentModule.Delegate = object : DataBytesHistoryFragmentModule.Delegate {
        override fun provideDataBytesHistoryFragmentAdapter(fragment: DataBytesHistoryFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideDataBytesHistoryFragmentStyle(): Int = R.style.DataBytesHistoryFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesFirstTimeFragmentModule(): DataBytesFirstTimeFragmentModule.Delegate = object : DataBytesFirstTimeFragmentModule.Delegate {
        override fun provideDataBytesFirstTimeFragmentAdapter(fragment: DataBytesFirstTimeFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideDataBytesFirstTimeFragmentStyle(): Int = R.style.DataBytesFirstTimeFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesCountdownFragmentModuleDelegate(): DataBytesCountdownFragmentModule.Delegate = object : DataBytesCountdownFragmentModule.Delegate {
        override fun provideDataBytesCountdownFragmentAdapter(fragment: DataBytesCountdownFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment); registerViewHolder(R.id.adapter_view_type_count_down, ::CountDownViewHolder) }

        override fun provideDataBytesCountdownFragmentStyle(): Int = R.style.DataBytesCountdownFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesSessionFragmentModuleDelegate(): DataBytesSessionFragmentModule.Delegate = object : DataBytesSessionFragmentModule.Delegate {
        override fun provideDataBytesSessionFragmentAdapter(fragment: DataBytesSessionFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment); registerViewHolder(R.id.adapter_view_type_count_down, ::CountDownViewHolder) }

        override fun provideDataBytesSessionFragmentStyle(): Int = R.style.DataBytesSessionFragmentStyle
    }

    @Singleton
    @Provides
    fun provideDataBytesTermsFragmentModuleDelegate(): DataBytesTermsFragmentModule.Delegate = object : DataBytesTermsFragmentModule.Delegate {
        override fun provideDataBytesTermsFragmentAdapter(fragment: DataBytesTermsFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideDataBytesTermsFragmentStyle(): Int = R.style.DataBytesTermsFragmentStyle
    }
}
