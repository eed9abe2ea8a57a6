package com.evlatra.myaccount.injection.modules.feature

import android.app.Application
import javax.inject.Singleton
import android.content.Context
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.TransmitDrsTokenProvider
import com.evlatra.myaccount.injection.providers.analytic.ManageSimAnalyticsProvider
import com.evlatra.myaccount.injection.providers.esim.SimProviderImpl
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics
import rogers.platform.feature.esim.data.remote.ESimApi
import rogers.platform.feature.esim.data.repository.ESimRepositoryImpl
import rogers.platform.feature.esim.domain.repository.ESimRepository
import rogers.platform.feature.esim.domain.usecase.SendOtpUseCase
import rogers.platform.feature.esim.domain.usecase.ValidateOtpUseCase
import rogers.platform.feature.esim.injection.modules.ActivityToolbarModule
import rogers.platform.feature.esim.provider.DownloadSimResultProvider
import rogers.platform.feature.esim.provider.ESimService
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ChangeSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InfoSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InstallSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferInstallSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ChangeSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.EsimCtnConfirmationFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.GenerateQRFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InfoSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InstallEsimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ReviewSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferEsimConfirmationFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferInstallEsimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.VerifyCodeSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.esim.ESimApiEndpoints
import rogers.platform.service.api.esim.ESimApiMatcher
import rogers.platform.service.data.SessionFacade
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * The SIM screens (change SIM, eSIM install and transfer): their API, repository, use cases,
 * session provider and the page delegates (a list adapter with the common rows, and a style).
 */
@Module(includes = [rogers.platform.feature.esim.injection.modules.FeatureModule::class])
class FeatureSimModule {

    @Singleton
    @Provides
    fun eSimApi(retrofit: Retrofit): ESimApi = retrofit.create(ESimApi::class.java)

    @Singleton
    @Provides
    fun eSimRepository(eSimApi: ESimApi, eSimApiEndpoints: ESimApiEndpoints, simProvider: SimProvider): ESimRepository =
        ESimRepositoryImpl(eSimApi, eSimApiEndpoints, simProvider)

    @Singleton
    @Provides
    fun sendOtpUseCase(repository: ESimRepository): SendOtpUseCase = SendOtpUseCase(repository)

    @Singleton
    @Provides
    fun validateOtpUseCase(repository: ESimRepository): ValidateOtpUseCase = ValidateOtpUseCase(repository)

    @Singleton
    @Provides
    fun manageSimAnalyticsProvider(): EsimAnalytics.Provider = ManageSimAnalyticsProvider()

    @Singleton
    @Provides
    fun provideESIMService(context: Context, logger: Logger): ESimService = ESimService(context, logger)

    @Singleton
    @Provides
    fun provideESimApiEndpoints(application: Application): ESimApiEndpoints = ESimApiEndpoints(application.resources)

    @Singleton
    @Provides
    fun provideESimApiMatcher(eSimApiEndpoints: ESimApiEndpoints, application: Application): ESimApiMatcher =
        ESimApiMatcher(eSimApiEndpoints, application.resources)

    @Singleton
    @Provides
    fun provideSimProvider(
        appSession: AppSession,
        context: Context,
        sessionFacade: SessionFacade,
        languageFacade: LanguageFacade,
        stringProvider: StringProvider,
        retrofit: Retrofit,
        transmitDrsTokenProvider: TransmitDrsTokenProvider,
        configManager: ConfigManager
    ): SimProvider = SimProviderImpl(
        appSession,
        context,
        sessionFacade,
        languageFacade,
        stringProvider,
        retrofit,
        transmitDrsTokenProvider,
        configManager
    )

    @Singleton
    @Provides
    fun provideTelephoneNumberChangeResultProvider(): DownloadSimResultProvider = DownloadSimResultProvider()

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate = object : ActivityToolbarModule.Delegate {
        // A new toolbar per screen, as in the other feature modules.
        override fun provideToolbarFragment(): Fragment = ToolbarFragment()
    }

    @Singleton
    @Provides
    fun provideInfoSimFragmentModuleDelegate(): InfoSimFragmentModule.Delegate = object : InfoSimFragmentModule.Delegate {
        override fun provideInfoSimFragmentAdapter(fragment: InfoSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideInfoSimFragmentStyle(): Int = R.style.InfoSimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideReviewSimFragmentModuleDelegate(): ReviewSimFragmentModule.Delegate = object : ReviewSimFragmentModule.Delegate {
        override fun provideReviewSimFragmentAdapter(fragment: ReviewSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideReviewSimFragmentStyle(): Int = R.style.ReviewSimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideInstallEsimFragmentModuleDelegate(): InstallEsimFragmentModule.Delegate = object : InstallEsimFragmentModule.Delegate {
        override fun provideInstallEsimFragmentAdapter(fragment: InstallSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideInstallEsimFragmentStyle(): Int = R.style.InstallEsimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideVerifyCodeFragmentModuleDelegate(): VerifyCodeSimFragmentModule.Delegate = object : VerifyCodeSimFragmentModule.Delegate {
        override fun provideVerifyCodeSimFragmentAdapter(fragment: VerifyCodeSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideVerifyCodeSimFragmentStyle(): Int = R.style.VerifyCodeSimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideChangeSimFragmentModuleDelegate(): ChangeSimFragmentModule.Delegate = object : ChangeSimFragmentModule.Delegate {
        override fun provideChangeSimFragmentAdapter(fragment: ChangeSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideChangeSimFragmentStyle(): Int = R.style.ChangeSimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideTransferInstallEsimFragmentModuleDelegate(): TransferInstallEsimFragmentModule.Delegate = object : TransferInstallEsimFragmentModule.Delegate {
        override fun provideTransferInstallEsimFragmentAdapter(fragment: TransferInstallSimFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideTransferInstallEsimFragmentStyle(): Int = R.style.TransferInstallEsimFragmentStyle
    }

    @Singleton
    @Provides
    fun provideTransferEsimConfirmationFragmentModuleDelegate(): TransferEsimConfirmationFragmentModule.Delegate = object : TransferEsimConfirmationFragmentModule.Delegate {
        override fun provideTransferEsimConfirmationFragmentAdapter(fragment: TransferEsimConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideTransferEsimConfirmationFragmentStyle(): Int = R.style.TransferEsimConfirmationFragmentStyle
    }

    @Singleton
    @Provides
    fun provideEsimCtnConfirmationFragmentModuleDelegate(): EsimCtnConfirmationFragmentModule.Delegate = object : EsimCtnConfirmationFragmentModule.Delegate {
        override fun provideEsimCtnConfirmationFragmentAdapter(fragment: EsimCtnConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideEsimCtnConfirmationFragmentStyle(): Int = R.style.EsimCtnConfirmationFragmentStyle
    }

    @Singleton
    @Provides
    fun provideGenerateQRModuleDelegate(): GenerateQRFragmentModule.Delegate = object : GenerateQRFragmentModule.Delegate {
        override fun provideGenerateQRFragmentAdapter(fragment: GenerateQRFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideGenerateQRFragmentStyle(): Int = R.style.GenerateQRFragmentStyle
    }

    @Singleton
    @Provides
    fun provideManageSimFragmentModuleDelegate(stringProvider: StringProvider): ManageSimFragmentModule.Delegate =
        object : ManageSimFragmentModule.Delegate {
            override fun provideManageSimFragmentAdapter(fragment: ManageSimFragment): ViewHolderAdapter =
                ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

            override fun provideManageSimFragmentStyle(): Int = R.style.ManageSimFragmentStyle
        }
}
