/*
 * Dagger-android module that generates an injector subcomponent for OnboardingFragment, built from
 * OnboardingFragmentModule, so the fragment can receive its dependencies.
 */
package com.evlatra.myaccount.ui.onboarding.injection.modules

import dagger.Module
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingFragment
import com.evlatra.myaccount.ui.onboarding.onboarding.injection.modules.OnboardingFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [OnboardingFragmentModule::class])
    abstract fun contributeOnboardingFragment(): OnboardingFragment
}
