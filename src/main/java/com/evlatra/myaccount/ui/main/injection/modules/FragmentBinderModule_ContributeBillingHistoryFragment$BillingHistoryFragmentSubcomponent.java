/*
 * Declares a subcomponent that injects a BillingHistoryFragment with the bindings of
 * BillingHistoryFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment;
import rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules.BillingHistoryFragmentModule;

@Subcomponent(modules = BillingHistoryFragmentModule.class)
public interface FragmentBinderModule_ContributeBillingHistoryFragment$BillingHistoryFragmentSubcomponent extends AndroidInjector<BillingHistoryFragment> {
  /**
   * Seeding the BillingHistoryFragment through this builder makes the instance available to the
   * module's bindings.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BillingHistoryFragment> {
  }
}
