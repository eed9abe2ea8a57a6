/*
 * Dagger subcomponent that injects a TwoInstalmentPtpFragment with bindings from
 * TwoInstalmentPtpFragmentModule.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule;
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment;

@Subcomponent(
    modules = TwoInstalmentPtpFragmentModule.class
)
public abstract interface FragmentBinderModule_ContributeSecondInstalmentPtpFragment$TwoInstalmentPtpFragmentSubcomponent extends AndroidInjector<TwoInstalmentPtpFragment> {
  /**
   * Its Builder, inherited from AndroidInjector.Builder, binds the fragment instance before this
   * subcomponent is built.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<TwoInstalmentPtpFragment> {}
}
