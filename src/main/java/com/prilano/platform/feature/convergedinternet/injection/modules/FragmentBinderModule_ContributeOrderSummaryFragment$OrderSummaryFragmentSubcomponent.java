/*
 * Declares the injector scope for OrderSummaryFragment, which injects one fragment instance with
 * the bindings of OrderSummaryFragmentModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.fragments.OrderSummaryFragment;
import com.prilano.platform.feature.convergedinternet.views.injection.OrderSummaryFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {OrderSummaryFragmentModule.class})
public interface FragmentBinderModule_ContributeOrderSummaryFragment$OrderSummaryFragmentSubcomponent extends AndroidInjector<OrderSummaryFragment> {

    // The builder comes from AndroidInjector.Builder, which seeds the fragment instance before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderSummaryFragment> {
    }
}
