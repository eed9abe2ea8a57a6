/*
 * Binds OrderSummaryFragment to the plain Fragment type for Dagger, so a Fragment dependency here
 * resolves to it.
 */
package com.prilano.platform.feature.convergedinternet.views.injection

import androidx.fragment.app.Fragment
import com.prilano.platform.feature.convergedinternet.views.fragments.OrderSummaryFragment
import dagger.Binds
import dagger.Module

@Module(includes = [OrderSummaryFragmentModule.ProviderModule::class])
abstract class OrderSummaryFragmentModule {
    /**
     * Empty nested module, so it adds no bindings.
     */
    @Module
    class ProviderModule

    @Binds
    abstract fun bindFragment(fragment: OrderSummaryFragment): Fragment
}
