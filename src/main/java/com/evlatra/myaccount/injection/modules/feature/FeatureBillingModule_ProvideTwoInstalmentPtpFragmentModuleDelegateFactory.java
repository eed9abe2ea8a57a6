/*
 * Supplies the TwoInstalmentPtpFragmentModule.Delegate by calling the billing module's no-argument
 * provider method each time get() runs; this class caches nothing.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule;

public final class FeatureBillingModule_ProvideTwoInstalmentPtpFragmentModuleDelegateFactory implements Factory<TwoInstalmentPtpFragmentModule.Delegate> {
  public final FeatureBillingModule module;

  public FeatureBillingModule_ProvideTwoInstalmentPtpFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  @Override
  public TwoInstalmentPtpFragmentModule.Delegate get() {
    // Goes through the static provideInstance, so get() and static callers share the same null
    // check.
    return provideInstance(module);
  }

  public static FeatureBillingModule_ProvideTwoInstalmentPtpFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideTwoInstalmentPtpFragmentModuleDelegateFactory(module);
  }

  public static TwoInstalmentPtpFragmentModule.Delegate provideInstance(FeatureBillingModule module) {
    return provideTwoInstalmentPtpFragmentModuleDelegate(module);
  }

  public static TwoInstalmentPtpFragmentModule.Delegate provideTwoInstalmentPtpFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null Delegate from the module raises NullPointerException with the given message here, so
    // the fragment module never receives null.
    return Preconditions.checkNotNull(instance.provideTwoInstalmentPtpFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
