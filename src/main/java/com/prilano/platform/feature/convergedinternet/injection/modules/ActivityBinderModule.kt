/*
 * Registers, through dagger-android, an injector subcomponent for ConvergedInternetActivity that
 * uses the bindings of ConvergedInternetActivityModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules

import dagger.Module
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import com.prilano.platform.feature.convergedinternet.views.injection.ConvergedInternetActivityModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class ActivityBinderModule {
    /**
     * Dagger generates the subcomponent from this abstract method, which is never implemented or
     * called directly.
     */
    @ContributesAndroidInjector(modules = [ConvergedInternetActivityModule::class])
    abstract fun contributeConvergedInternetActivity(): ConvergedInternetActivity
}
