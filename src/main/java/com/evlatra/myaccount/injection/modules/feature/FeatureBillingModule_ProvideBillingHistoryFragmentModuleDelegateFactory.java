/*
 * Supplies a BillingHistoryFragmentModule.Delegate by asking the held FeatureBillingModule for one
 * on every get() and rejecting a null result. The factory keeps no instance of its own, so
 * repeated calls reach the module again each time.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules.BillingHistoryFragmentModule;

public final class FeatureBillingModule_ProvideBillingHistoryFragmentModuleDelegateFactory implements Factory<BillingHistoryFragmentModule.Delegate> {
  /**
   * The module does the real construction. It is not checked when stored, so a null module only
   * fails once get() runs.
   */
  public final FeatureBillingModule module;

  @Override
  public BillingHistoryFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvideBillingHistoryFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvideBillingHistoryFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideBillingHistoryFragmentModuleDelegateFactory(module);
  }

  public static BillingHistoryFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return provideBillingHistoryFragmentModuleDelegate(module);
  }

  public static BillingHistoryFragmentModule.Delegate provideBillingHistoryFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideBillingHistoryFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
