/*
 * Declares a subcomponent that injects a BillingFragment using the bindings of
 * BillingFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment;
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule;

@Subcomponent(modules = BillingFragmentModule.class)
public interface FragmentBinderModule_ContributeBillingFragment$BillingFragmentSubcomponent extends AndroidInjector<BillingFragment> {
  /**
   * The builder takes the BillingFragment as its seed instance before building the subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BillingFragment> {
  }
}
