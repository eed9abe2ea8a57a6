/*
 * Supplies the billing activity toolbar's delegate to a Dagger graph. get() goes through
 * provideInstance to FeatureBillingModule.provideActivityToolbarModuleDelegate and rejects a null
 * result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule;

public final class FeatureBillingModule_ProvideActivityToolbarModuleDelegateFactory
    implements Factory<ActivityToolbarModule.Delegate> {
  /**
   * This is the only input and is held unchanged for the factory's life.
   */
  public final FeatureBillingModule module;

  public FeatureBillingModule_ProvideActivityToolbarModuleDelegateFactory(
      FeatureBillingModule module) {
    this.module = module;
  }

  @Override
  public ActivityToolbarModule.Delegate get() {
    // Each get() calls the module again, because no instance is cached here.
    return provideInstance(module);
  }

  public static FeatureBillingModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeatureBillingModule module) {
    return provideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(
      FeatureBillingModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideActivityToolbarModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
