/*
 * Builds the overage-details fragment Delegate by pulling a StringProvider from its Provider and
 * passing it to FeatureUsageModule. The Provider is stored, not the StringProvider itself, so the
 * dependency is resolved on each get() rather than when the factory is made.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.overage.overage.injection.modules.OverageDetailsFragmentModule;

public final class FeatureUsageModule_ProvideOverageDetailsModuleDelegateFactory implements Factory<OverageDetailsFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  /**
   * Resolved inside provideInstance, once per get() call.
   */
  public final Provider<StringProvider> stringProvider;

  public FeatureUsageModule_ProvideOverageDetailsModuleDelegateFactory(FeatureUsageModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public OverageDetailsFragmentModule.Delegate get() {
    return provideInstance(module, stringProvider);
  }

  public static FeatureUsageModule_ProvideOverageDetailsModuleDelegateFactory create(
      FeatureUsageModule module, Provider<StringProvider> stringProvider) {
    return new FeatureUsageModule_ProvideOverageDetailsModuleDelegateFactory(module, stringProvider);
  }

  public static OverageDetailsFragmentModule.Delegate provideInstance(
      FeatureUsageModule module, Provider<StringProvider> stringProvider) {
    // stringProvider.get() runs before the module method, so a failure in resolving the string
    // source surfaces before the Delegate is built.
    return provideOverageDetailsModuleDelegate(module, stringProvider.get());
  }

  public static OverageDetailsFragmentModule.Delegate provideOverageDetailsModuleDelegate(
      FeatureUsageModule instance, StringProvider stringProvider) {
    // A null Delegate from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOverageDetailsModuleDelegate(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
