/*
 * Binds ConfirmationFragment to the plain Fragment type for Dagger, so a Fragment dependency here
 * resolves to it.
 */
package com.prilano.platform.feature.convergedinternet.views.injection

import androidx.fragment.app.Fragment
import com.prilano.platform.feature.convergedinternet.views.fragments.ConfirmationFragment
import dagger.Binds
import dagger.Module

@Module(includes = [InternetConfirmationFragmentModule.ProviderModule::class])
abstract class InternetConfirmationFragmentModule {
    /**
     * Empty nested module, so it adds no bindings.
     */
    @Module
    class ProviderModule

    @Binds
    abstract fun bindFragment(fragment: ConfirmationFragment): Fragment
}
