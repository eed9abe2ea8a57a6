/*
 * Supplies PromoFragmentModule.Delegate by resolving a StringProvider and passing it to the
 * module's providePromoModuleDelegate method. get() calls provideInstance with the stored module
 * and Provider, and the static proxy rejects a null result; every get() resolves the
 * StringProvider again and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules.PromoFragmentModule;

public final class FeatureUsageModule_ProvidePromoModuleDelegateFactory
    implements Factory<PromoFragmentModule.Delegate> {
  public final FeatureUsageModule featureUsageModule;

  /**
   * Held as a Provider rather than a value, so the StringProvider is only requested when get()
   * runs.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public FeatureUsageModule_ProvidePromoModuleDelegateFactory(
      FeatureUsageModule featureUsageModule, Provider<StringProvider> stringProviderProvider) {
    this.featureUsageModule = featureUsageModule;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PromoFragmentModule.Delegate get() {
    return provideInstance(featureUsageModule, stringProviderProvider);
  }

  public static FeatureUsageModule_ProvidePromoModuleDelegateFactory create(
      FeatureUsageModule featureUsageModule, Provider<StringProvider> stringProviderProvider) {
    return new FeatureUsageModule_ProvidePromoModuleDelegateFactory(
        featureUsageModule, stringProviderProvider);
  }

  /**
   * Resolves StringProvider once per call and hands it straight to the module; the factory keeps
   * no reference to the resolved value.
   */
  public static PromoFragmentModule.Delegate provideInstance(
      FeatureUsageModule instance, Provider<StringProvider> stringProviderProvider) {
    return providePromoModuleDelegate(instance, stringProviderProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#providePromoModuleDelegate(StringProvider)}. */
  public static PromoFragmentModule.Delegate providePromoModuleDelegate(
      FeatureUsageModule instance, StringProvider stringProvider) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providePromoModuleDelegate(stringProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
