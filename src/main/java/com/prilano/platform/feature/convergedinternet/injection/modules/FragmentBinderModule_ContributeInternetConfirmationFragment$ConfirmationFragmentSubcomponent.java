/*
 * Declares the injector scope for ConfirmationFragment, which injects one fragment instance with
 * the bindings of InternetConfirmationFragmentModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.fragments.ConfirmationFragment;
import com.prilano.platform.feature.convergedinternet.views.injection.InternetConfirmationFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {InternetConfirmationFragmentModule.class})
public interface FragmentBinderModule_ContributeInternetConfirmationFragment$ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {

    // The builder comes from AndroidInjector.Builder, which seeds the fragment instance before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmationFragment> {
    }
}
