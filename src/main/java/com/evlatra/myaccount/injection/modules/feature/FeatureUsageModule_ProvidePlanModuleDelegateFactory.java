/*
 * Creates the plan fragment Delegate by passing a StringProvider to
 * FeatureUsageModule.providePlanModuleDelegate. The StringProvider comes through a Provider that
 * is resolved anew on every get(), and the module's result is null-checked before it reaches the
 * caller.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule;

public final class FeatureUsageModule_ProvidePlanModuleDelegateFactory implements Factory<PlanFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  /**
   * Stored as a Provider, so which StringProvider is used is decided at each get(), not at
   * construction.
   */
  public final Provider<StringProvider> stringProvider;

  public FeatureUsageModule_ProvidePlanModuleDelegateFactory(FeatureUsageModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public PlanFragmentModule.Delegate get() {
    return provideInstance(module, stringProvider);
  }

  public static FeatureUsageModule_ProvidePlanModuleDelegateFactory create(FeatureUsageModule module,
      Provider<StringProvider> stringProvider) {
    return new FeatureUsageModule_ProvidePlanModuleDelegateFactory(module, stringProvider);
  }

  public static PlanFragmentModule.Delegate provideInstance(FeatureUsageModule module,
      Provider<StringProvider> stringProvider) {
    // The resolved StringProvider is passed straight to the module; this factory does not inspect
    // it or check it for null.
    return providePlanModuleDelegate(module, stringProvider.get());
  }

  public static PlanFragmentModule.Delegate providePlanModuleDelegate(
      FeatureUsageModule instance, StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.providePlanModuleDelegate(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
