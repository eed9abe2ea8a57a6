package com.evlatra.myaccount.ui.onboarding.injection.modules

import dagger.Module

/**
 * Declares no bindings; OnboardingActivityModule includes it with its other modules.
 */
@Module
abstract class FragmentBinderModule
