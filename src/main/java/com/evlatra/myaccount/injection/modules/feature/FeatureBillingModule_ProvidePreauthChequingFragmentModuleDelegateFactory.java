/*
 * Supplies a PreauthChequingFragmentModule.Delegate by calling the held FeatureBillingModule
 * whenever get() runs. The factory keeps no result between calls, so each call goes back to the
 * module, and null is rejected instead of returned.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules.PreauthChequingFragmentModule;

public final class FeatureBillingModule_ProvidePreauthChequingFragmentModuleDelegateFactory implements Factory<PreauthChequingFragmentModule.Delegate> {
  /**
   * Stored as passed in; a null module fails only when get() dereferences it.
   */
  public final FeatureBillingModule module;

  @Override
  public PreauthChequingFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public FeatureBillingModule_ProvidePreauthChequingFragmentModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  public static FeatureBillingModule_ProvidePreauthChequingFragmentModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvidePreauthChequingFragmentModuleDelegateFactory(module);
  }

  public static PreauthChequingFragmentModule.Delegate provideInstance(
      FeatureBillingModule module) {
    return providePreauthChequingFragmentModuleDelegate(module);
  }

  public static PreauthChequingFragmentModule.Delegate providePreauthChequingFragmentModuleDelegate(
      FeatureBillingModule instance) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePreauthChequingFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
