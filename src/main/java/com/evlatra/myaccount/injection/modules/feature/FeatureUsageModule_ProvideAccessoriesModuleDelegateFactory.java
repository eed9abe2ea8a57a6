/*
 * Supplies AccessoriesFragmentModule.Delegate from FeatureUsageModule through Dagger's Factory
 * interface, with no other inputs. The instance get() and the static provideInstance both end in
 * provideAccessoriesModuleDelegate. That method asks the module for the delegate each time and
 * null-checks it.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule;

public final class FeatureUsageModule_ProvideAccessoriesModuleDelegateFactory
    implements Factory<AccessoriesFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideAccessoriesModuleDelegateFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public AccessoriesFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideAccessoriesModuleDelegateFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideAccessoriesModuleDelegateFactory(module);
  }

  public static AccessoriesFragmentModule.Delegate provideInstance(FeatureUsageModule module) {
    return provideAccessoriesModuleDelegate(module);
  }

  public static AccessoriesFragmentModule.Delegate provideAccessoriesModuleDelegate(
      FeatureUsageModule instance) {
    // A null instance fails with a NullPointerException on the method call, before this check. A
    // null result fails inside checkNotNull with the message shown.
    return Preconditions.checkNotNull(instance.provideAccessoriesModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
