/*
 * Exposes FeatureUsageModule's accessories-details delegate to Dagger as a Factory of
 * AccessoriesDetailsFragmentModule.Delegate. get() passes the stored module to provideInstance,
 * which forwards it to the static provide method. That method calls the module and rejects a null
 * result. Nothing is cached, so every get() runs the module method again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule;

public final class FeatureUsageModule_ProvideAccessoriesDetailsModuleDelegateFactory
    implements Factory<AccessoriesDetailsFragmentModule.Delegate> {
  /**
   * The module is held as given; neither the constructor nor create() checks it for null.
   */
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideAccessoriesDetailsModuleDelegateFactory(
      FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public AccessoriesDetailsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideAccessoriesDetailsModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideAccessoriesDetailsModuleDelegateFactory(module);
  }

  public static AccessoriesDetailsFragmentModule.Delegate provideInstance(
      FeatureUsageModule module) {
    return provideAccessoriesDetailsModuleDelegate(module);
  }

  public static AccessoriesDetailsFragmentModule.Delegate provideAccessoriesDetailsModuleDelegate(
      FeatureUsageModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so a null never reaches the code that asked for the delegate.
    return Preconditions.checkNotNull(instance.provideAccessoriesDetailsModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
