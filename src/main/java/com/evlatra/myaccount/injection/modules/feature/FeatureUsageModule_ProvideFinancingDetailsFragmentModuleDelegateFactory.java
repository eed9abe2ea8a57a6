/*
 * Wraps FeatureUsageModule's financing-details delegate method as a Dagger Factory of
 * FinancingDetailsFragmentModule.Delegate. get() passes the stored module to provideInstance,
 * which forwards it to provideFinancingDetailsFragmentModuleDelegate. That method calls the module
 * and rejects a null result. No instance is kept, so each get() calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule;

public final class FeatureUsageModule_ProvideFinancingDetailsFragmentModuleDelegateFactory
    implements Factory<FinancingDetailsFragmentModule.Delegate> {
  /**
   * This module reference is the only state the factory holds; it is set once in the constructor.
   */
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideFinancingDetailsFragmentModuleDelegateFactory(
      FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public FinancingDetailsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideFinancingDetailsFragmentModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideFinancingDetailsFragmentModuleDelegateFactory(module);
  }

  public static FinancingDetailsFragmentModule.Delegate provideInstance(
      FeatureUsageModule module) {
    return provideFinancingDetailsFragmentModuleDelegate(module);
  }

  public static FinancingDetailsFragmentModule.Delegate provideFinancingDetailsFragmentModuleDelegate(
      FeatureUsageModule instance) {
    // A null from the module turns into a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideFinancingDetailsFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
