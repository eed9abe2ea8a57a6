/*
 * Registers one dagger-android injector for each of six activities, and each injector gets its own
 * subcomponent that also installs that activity's module. To add a screen here, add an abstract
 * method that returns the activity and name its module. The splash screen and its module come from
 * the com.garletra.genesis package, while the other five come from this app's ui package.
 */
package com.evlatra.myaccount.injection.modules.common

import dagger.Module
import com.evlatra.myaccount.ui.deeplink.DeeplinkActivity
import com.evlatra.myaccount.ui.deeplink.injection.modules.DeeplinkActivityModule
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.login.injection.modules.LoginActivityModule
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.main.injection.modules.MainActivityModule
import com.evlatra.myaccount.ui.onboarding.OnboardingActivity
import com.evlatra.myaccount.ui.onboarding.injection.modules.OnboardingActivityModule
import com.evlatra.myaccount.ui.pin.PinActivity
import com.evlatra.myaccount.ui.pin.injection.modules.PinActivityModule
import com.garletra.genesis.ui.splash.SplashActivity
import com.garletra.genesis.ui.splash.injection.modules.SplashActivityModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    /**
     * Dagger generates the subcomponent and binds its factory under the return type. The method
     * itself is never called, so its name only needs to be unique in this class.
     */
    @ContributesAndroidInjector(modules = [DeeplinkActivityModule::class])
    abstract fun contributeDeeplinkActivity(): DeeplinkActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [OnboardingActivityModule::class])
    abstract fun contributeOnboardingActivity(): OnboardingActivity

    @ContributesAndroidInjector(modules = [PinActivityModule::class])
    abstract fun contributePinActivity(): PinActivity

    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun contributeSplashActivity(): SplashActivity
}
