/*
 * Builds an InternetPlanFragmentModule.Delegate from a CalloutMessageFacade and a BannerFacade.
 * get() hands the module and both providers to provideInstance, which resolves the two facades and
 * passes them to the module's provideInternetPlanFragmentModuleDelegate. The result is
 * null-checked before it is returned. Nothing is cached, so each get() repeats the provider
 * lookups and the module call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.BannerFacade;
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.plan.modules.InternetPlanFragmentModule;

public final class FeatureInternetModule_ProvideInternetPlanFragmentModuleDelegateFactory implements Factory<InternetPlanFragmentModule.Delegate> {
  public final FeatureInternetModule module;

  /**
   * Resolved first on each get(); its value is the first argument to the module method.
   */
  public final Provider<CalloutMessageFacade> calloutMessageFacadeProvider;

  /**
   * Resolved after the callout facade; its value is the second argument to the module method.
   */
  public final Provider<BannerFacade> bannerFacadeProvider;

  public FeatureInternetModule_ProvideInternetPlanFragmentModuleDelegateFactory(
      FeatureInternetModule module, Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider) {
    this.module = module;
    this.calloutMessageFacadeProvider = calloutMessageFacadeProvider;
    this.bannerFacadeProvider = bannerFacadeProvider;
  }

  @Override
  public InternetPlanFragmentModule.Delegate get() {
    return provideInstance(module, calloutMessageFacadeProvider, bannerFacadeProvider);
  }

  public static FeatureInternetModule_ProvideInternetPlanFragmentModuleDelegateFactory create(
      FeatureInternetModule module, Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider) {
    return new FeatureInternetModule_ProvideInternetPlanFragmentModuleDelegateFactory(module, calloutMessageFacadeProvider, bannerFacadeProvider);
  }

  public static InternetPlanFragmentModule.Delegate provideInstance(FeatureInternetModule module,
      Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<BannerFacade> bannerFacadeProvider) {
    // Both facades are fetched here in argument order, callout first and banner second. An
    // exception from the first lookup skips the second.
    return provideInternetPlanFragmentModuleDelegate(module, calloutMessageFacadeProvider.get(), bannerFacadeProvider.get());
  }

  public static InternetPlanFragmentModule.Delegate provideInternetPlanFragmentModuleDelegate(
      FeatureInternetModule instance, CalloutMessageFacade calloutMessageFacade,
      BannerFacade bannerFacade) {
    // checkNotNull throws a NullPointerException with this message if the module returns no
    // delegate.
    return Preconditions.checkNotNull(instance.provideInternetPlanFragmentModuleDelegate(calloutMessageFacade, bannerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
