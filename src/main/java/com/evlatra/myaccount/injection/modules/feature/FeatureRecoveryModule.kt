package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import javax.inject.Singleton
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.RecoveryAnalyticsProvider
import com.evlatra.myaccount.injection.providers.recovery.RecoveryApiProvider
import com.evlatra.myaccount.injection.providers.recovery.RecoveryFacadeProvider
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.feature.recovery.RecoveryFacade
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.feature.recovery.injection.modules.ActivityToolbarModule
import rogers.platform.feature.recovery.providers.RecoveryTransactionResultProvider
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules.FindAccountNumberFragmentModule
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules.PinValidationFragmentModule
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules.RecoverUserNameWithAccountNumberFragmentModule
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules.RecoverUserNameWithEmailFragmentModule
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.reset.injection.modules.ResetPasswordFragmentModule
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules.SetPasswordFragmentModule
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.profile.RecoveryApi
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Recovery of the username and password: its API and facade, analytics, result page and the
 * page delegates (a list adapter with the common rows, and a style).
 */
@Module(includes = [rogers.platform.feature.recovery.injection.modules.FeatureModule::class])
internal class FeatureRecoveryModule {

    @Singleton
    @Provides
    fun provideRecoveryApi(provider: RecoveryApi.Provider): RecoveryApi = RecoveryApi(provider)

    @Singleton
    @Provides
    fun provideRecoveryApiProvider(
        retrofit: Retrofit,
        endpoint: MicroServiceApiEndpoint,
        sessionFacade: SessionFacade,
        base64Facade: Base64Facade,
        ntpFacade: NtpFacade,
        languageFacade: LanguageFacade,
        configEasFacade: ConfigEasFacade
    ): RecoveryApi.Provider =
        RecoveryApiProvider(retrofit, endpoint, sessionFacade, base64Facade, ntpFacade, languageFacade, configEasFacade)

    @Singleton
    @Provides
    fun provideRecoveryFacade(provider: RecoveryFacade.Provider): RecoveryFacade = RecoveryFacade(provider)

    @Singleton
    @Provides
    fun provideRecoveryFacadeProvider(userFacade: UserFacade): RecoveryFacade.Provider = RecoveryFacadeProvider(userFacade)

    @Singleton
    @Provides
    fun provideRecoveryAnalyticsProvider(): RecoveryAnalytics.Provider = RecoveryAnalyticsProvider()

    @Singleton
    @Provides
    fun provideRecoveryTransactionResultProvider(
        analytics: Analytics,
        recoveryAnalyticsProvider: RecoveryAnalytics.Provider,
        omnitureFacade: OmnitureFacade
    ): RecoveryTransactionResultProvider =
        RecoveryTransactionResultProvider(analytics, recoveryAnalyticsProvider, omnitureFacade)

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate = object : ActivityToolbarModule.Delegate {
        // A new toolbar per screen, as in the other feature modules.
        override fun provideToolbarFragment(): Fragment? = ToolbarFragment()
    }

    @Singleton
    @Provides
    fun provideFindAccountNumberFragmentModuleDelegate(): FindAccountNumberFragmentModule.Delegate = object : FindAccountNumberFragmentModule.Delegate {
        override fun provideFindAccountNumberFragmentAdapter(fragment: FindAccountNumberFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideFindAccountNumberFragmentStyle(): Int = R.style.FindAccountNumberFragmentStyle
    }

    @Singleton
    @Provides
    fun provideRecoverUserNameWithAccountNumberFragmentModuleDelegate(): RecoverUserNameWithAccountNumberFragmentModule.Delegate = object : RecoverUserNameWithAccountNumberFragmentModule.Delegate {
        override fun provideRecoverUserNameWithAccountNumberFragmentAdapter(fragment: RecoverUserNameWithAccountNumberFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideRecoverUserNameWithAccountNumberFragmentStyle(): Int = R.style.RecoverUserNameWithAccountNumberFragmentStyle
    }

    @Singleton
    @Provides
    fun provideRecoverUserNameWithEmailFragmentModuleDelegate(): RecoverUserNameWithEmailFragmentModule.Delegate = object : RecoverUserNameWithEmailFragmentModule.Delegate {
        override fun provideRecoverUserNameWithEmailFragmentAdapter(fragment: RecoverUserNameWithEmailFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideRecoverUserNameWithEmailFragmentStyle(): Int = R.style.RecoverUserNameWithEmailFragmentStyle
    }

    @Singleton
    @Provides
    fun providePinValidationFragmentModuleDelegate(): PinValidationFragmentModule.Delegate = object : PinValidationFragmentModule.Delegate {
        override fun providePinValidationFragmentAdapter(fragment: PinValidationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun providePinValidationFragmentStyle(): Int = R.style.PinValidationFragmentStyle
    }

    @Singleton
    @Provides
    fun provideSetPasswordFragmentModuleDelegate(): SetPasswordFragmentModule.Delegate = object : SetPasswordFragmentModule.Delegate {
        override fun provideSetPasswordFragmentAdapter(fragment: SetPasswordFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideSetPasswordFragmentStyle(): Int = R.style.SetPasswordFragmentStyle
    }

    @Singleton
    @Provides
    fun provideResetPasswordFragmentModuleDelegate(): ResetPasswordFragmentModule.Delegate = object : ResetPasswordFragmentModule.Delegate {
        override fun provideResetPasswordFragmentAdapter(fragment: ResetPasswordFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun provideResetPasswordFragmentStyle(): Int = R.style.ResetPasswordFragmentStyle
    }
}
