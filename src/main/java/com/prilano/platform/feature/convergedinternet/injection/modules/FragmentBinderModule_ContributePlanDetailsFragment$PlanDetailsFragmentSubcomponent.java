/*
 * Declares the injector scope for PlanDetailsFragment, which injects one fragment instance with
 * the bindings of PlanDetailsFragmentModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.fragments.PlanDetailsFragment;
import com.prilano.platform.feature.convergedinternet.views.injection.PlanDetailsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PlanDetailsFragmentModule.class})
public interface FragmentBinderModule_ContributePlanDetailsFragment$PlanDetailsFragmentSubcomponent extends AndroidInjector<PlanDetailsFragment> {

    // The builder comes from AndroidInjector.Builder, which seeds the fragment instance before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanDetailsFragment> {
    }
}
