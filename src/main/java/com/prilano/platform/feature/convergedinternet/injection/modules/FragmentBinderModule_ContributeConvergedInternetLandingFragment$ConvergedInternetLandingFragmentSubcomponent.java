/*
 * Declares the injector scope for ConvergedInternetLandingFragment, so that one fragment instance
 * is injected with the bindings of ConvergedInternetLandingFragmentModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.fragments.ConvergedInternetLandingFragment;
import com.prilano.platform.feature.convergedinternet.views.injection.ConvergedInternetLandingFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ConvergedInternetLandingFragmentModule.class})
public interface FragmentBinderModule_ContributeConvergedInternetLandingFragment$ConvergedInternetLandingFragmentSubcomponent extends AndroidInjector<ConvergedInternetLandingFragment> {

    // The builder comes from AndroidInjector.Builder, which seeds the landing fragment before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConvergedInternetLandingFragment> {
    }
}
