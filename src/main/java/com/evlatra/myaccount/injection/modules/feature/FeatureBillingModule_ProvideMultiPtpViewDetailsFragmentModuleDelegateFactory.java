/*
 * Supplies a MultiPtpViewDetailsFragmentModule.Delegate by calling the held FeatureBillingModule
 * whenever get() runs. The factory stores only the module, so each call reaches the module again,
 * and a null result is rejected instead of being returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules.MultiPtpViewDetailsFragmentModule;

public final class FeatureBillingModule_ProvideMultiPtpViewDetailsFragmentModuleDelegateFactory implements Factory<MultiPtpViewDetailsFragmentModule.Delegate> {
  /**
   * Stored without a check, so a null module surfaces only when get() dereferences it.
   */
  public final FeatureBillingModule module;

  @Override
  public MultiPtpViewDetailsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvideMultiPtpViewDetailsFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvideMultiPtpViewDetailsFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideMultiPtpViewDetailsFragmentModuleDelegateFactory(module);
  }

  public static MultiPtpViewDetailsFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return provideMultiPtpViewDetailsFragmentModuleDelegate(module);
  }

  public static MultiPtpViewDetailsFragmentModule.Delegate provideMultiPtpViewDetailsFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMultiPtpViewDetailsFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
