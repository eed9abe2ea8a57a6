/*
 * Dagger subcomponent that injects a TransactionResultFragment, drawing its bindings from
 * TransactionResultFragmentModule.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = TransactionResultFragmentModule.class
)
public abstract interface FragmentBinderModule_ContributePtpTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  /**
   * Its Builder, from AndroidInjector.Builder, binds the fragment instance and then builds the
   * subcomponent.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {}
}
