package com.garletra.genesis.ui.splash.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

/**
 * Contributes no bindings. SplashActivityModule includes it, so removing it means editing that
 * include list.
 */
@Module
@StabilityInferred(parameters = 1)
abstract class FragmentBinderModule {
}
