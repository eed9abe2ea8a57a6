/*
 * Binds the fragment class injected here to the plain Fragment type for Dagger, so a Fragment
 * dependency in this graph resolves to it.
 */
package com.prilano.platform.feature.convergedinternet.views.injection

import androidx.fragment.app.Fragment
import com.prilano.platform.feature.convergedinternet.views.fragments.AlgoliaAddressSearchFragment
import dagger.Binds
import dagger.Module

@Module(includes = [AlgoliaAddressSearchFragmentModule.ProviderModule::class])
abstract class AlgoliaAddressSearchFragmentModule {

    /**
     * Empty nested module, so including it adds no bindings.
     */
    @Module
    class ProviderModule

    @Binds
    abstract fun bindFragment(fragment: AlgoliaAddressSearchFragment): Fragment
}
