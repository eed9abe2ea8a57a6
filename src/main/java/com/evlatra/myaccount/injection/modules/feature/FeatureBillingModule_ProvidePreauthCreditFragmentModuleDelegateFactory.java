/*
 * Supplies a PreauthCreditFragmentModule.Delegate by calling the held FeatureBillingModule on
 * every get(). It caches nothing itself, so the module is asked again on each call, and a null
 * result is turned into an exception.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules.PreauthCreditFragmentModule;

public final class FeatureBillingModule_ProvidePreauthCreditFragmentModuleDelegateFactory implements Factory<PreauthCreditFragmentModule.Delegate> {
  /**
   * Stored without a null check, so a missing module shows up only once get() runs.
   */
  public final FeatureBillingModule module;

  @Override
  public PreauthCreditFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePreauthCreditFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePreauthCreditFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePreauthCreditFragmentModuleDelegateFactory(module);
  }

  public static PreauthCreditFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePreauthCreditFragmentModuleDelegate(module);
  }

  public static PreauthCreditFragmentModule.Delegate providePreauthCreditFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null return throws NullPointerException with the given message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePreauthCreditFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
