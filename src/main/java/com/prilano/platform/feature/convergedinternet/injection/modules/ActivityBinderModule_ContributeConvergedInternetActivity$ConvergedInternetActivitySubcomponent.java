/*
 * Declares the injector scope for ConvergedInternetActivity, so that one activity instance is
 * injected with the bindings of ConvergedInternetActivityModule.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity;
import com.prilano.platform.feature.convergedinternet.views.injection.ConvergedInternetActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ConvergedInternetActivityModule.class})
public interface ActivityBinderModule_ContributeConvergedInternetActivity$ConvergedInternetActivitySubcomponent extends AndroidInjector<ConvergedInternetActivity> {

    // The builder comes from AndroidInjector.Builder, which seeds the activity instance before
    // build() creates this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConvergedInternetActivity> {
    }
}
