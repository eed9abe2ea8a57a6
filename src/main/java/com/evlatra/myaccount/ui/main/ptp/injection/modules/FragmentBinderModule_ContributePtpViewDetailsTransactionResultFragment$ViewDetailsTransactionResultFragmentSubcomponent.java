/*
 * Dagger subcomponent that injects a ViewDetailsTransactionResultFragment, with its bindings taken
 * from ViewDetailsTransactionResultFragmentModule.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule;

@Subcomponent(
    modules = ViewDetailsTransactionResultFragmentModule.class
)
public abstract interface FragmentBinderModule_ContributePtpViewDetailsTransactionResultFragment$ViewDetailsTransactionResultFragmentSubcomponent extends AndroidInjector<ViewDetailsTransactionResultFragment> {
  /**
   * Its Builder extends AndroidInjector.Builder, so it receives the fragment instance and then
   * builds this subcomponent.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<ViewDetailsTransactionResultFragment> {}
}
