/*
 * Declares a Dagger subcomponent that injects a PromiseToPayActivity with the bindings from
 * PromiseToPayActivityModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity;
import com.evlatra.myaccount.ui.main.ptp.injection.modules.PromiseToPayActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = PromiseToPayActivityModule.class
)
public interface PromiseToPayActivityBinderModule_ContributePtpActivity$PromiseToPayActivitySubcomponent
    extends AndroidInjector<PromiseToPayActivity> {
  /**
   * The activity is the builder's seed instance, so the module's providers can receive that
   * activity as a dependency.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PromiseToPayActivity> {}
}
