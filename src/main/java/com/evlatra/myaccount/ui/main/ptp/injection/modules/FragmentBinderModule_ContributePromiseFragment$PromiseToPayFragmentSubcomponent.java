/*
 * Dagger subcomponent that injects a PromiseToPayFragment using bindings from
 * PromiseToPayFragmentModule.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules;

import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = PromiseToPayFragmentModule.class
)
public abstract interface FragmentBinderModule_ContributePromiseFragment$PromiseToPayFragmentSubcomponent extends AndroidInjector<PromiseToPayFragment> {
  /**
   * Its Builder, inherited from AndroidInjector.Builder, receives the fragment and then builds
   * this subcomponent.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<PromiseToPayFragment> {}
}
