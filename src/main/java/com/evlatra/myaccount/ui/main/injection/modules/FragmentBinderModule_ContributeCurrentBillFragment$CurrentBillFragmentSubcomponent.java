/*
 * Declares a subcomponent that injects a CurrentBillFragment using the bindings of
 * CurrentBillFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment;
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule;

@Subcomponent(modules = CurrentBillFragmentModule.class)
public interface FragmentBinderModule_ContributeCurrentBillFragment$CurrentBillFragmentSubcomponent extends AndroidInjector<CurrentBillFragment> {
  /**
   * The builder seeds the CurrentBillFragment instance and then builds the subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CurrentBillFragment> {
  }
}
