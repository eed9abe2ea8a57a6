/*
 * Dagger module that has dagger-android generate an injector subcomponent for SplashFragment, with
 * SplashFragmentModule's bindings added to that fragment's graph.
 */
package com.garletra.genesis.ui.splash.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import com.garletra.genesis.ui.splash.splash.SplashFragment
import com.garletra.genesis.ui.splash.splash.injection.modules.SplashFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The generated subcomponent is a child of the component that includes this module, so the
     * fragment also sees the parent's bindings.
     */
    @ContributesAndroidInjector(modules = [SplashFragmentModule::class])
    abstract fun contributeSplashFragment(): SplashFragment
}
