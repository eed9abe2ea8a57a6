/*
 * Binds the landing fragment class to the plain Fragment type for Dagger, so a Fragment dependency
 * in this graph resolves to this fragment.
 */
package com.prilano.platform.feature.convergedinternet.views.injection

import androidx.fragment.app.Fragment
import com.prilano.platform.feature.convergedinternet.views.fragments.ConvergedInternetLandingFragment
import dagger.Binds
import dagger.Module

@Module(includes = [ConvergedInternetLandingFragmentModule.ProviderModule::class])
abstract class ConvergedInternetLandingFragmentModule {

    /**
     * Empty nested module, so including it adds no bindings.
     */
    @Module
    class ProviderModule

    @Binds
    abstract fun bindFragment(fragment: ConvergedInternetLandingFragment): Fragment
}
