/*
 * Declares the injector scope for AlgoliaAddressSearchFragment, which injects one fragment
 * instance using the bindings of AlgoliaAddressSearchFragmentModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.fragments.AlgoliaAddressSearchFragment;
import com.prilano.platform.feature.convergedinternet.views.injection.AlgoliaAddressSearchFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AlgoliaAddressSearchFragmentModule.class})
public interface FragmentBinderModule_ContributeAlgoliaAddressSearchFragment$AlgoliaAddressSearchFragmentSubcomponent extends AndroidInjector<AlgoliaAddressSearchFragment> {

    // The builder comes from AndroidInjector.Builder, which seeds the fragment instance before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlgoliaAddressSearchFragment> {
    }
}
