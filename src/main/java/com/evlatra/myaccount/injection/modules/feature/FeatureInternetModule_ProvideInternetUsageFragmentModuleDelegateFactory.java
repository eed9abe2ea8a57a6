/*
 * Supplies an InternetUsageFragmentModule.Delegate by asking FeatureInternetModule to build it
 * from five collaborators. get() passes the stored module and providers to provideInstance, which
 * resolves each provider once and forwards the values to
 * provideInternetUsageFragmentModuleDelegate; that method calls the module and rejects a null
 * result. Nothing is cached, so each get() resolves all five providers and calls the module again.
 * create builds the same object as the constructor, and the last static method can be called
 * directly with values that are already resolved.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.BannerFacade;
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade;
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;
import rogers.platform.feature.internet.ui.usage.modules.InternetUsageFragmentModule;

public final class FeatureInternetModule_ProvideInternetUsageFragmentModuleDelegateFactory implements Factory<InternetUsageFragmentModule.Delegate> {
  /**
   * The module whose provideInternetUsageFragmentModuleDelegate method builds the delegate; it is
   * read again on every get().
   */
  public final FeatureInternetModule module;

  /**
   * Providers are stored unresolved and none is called before get(), so building this factory
   * creates no dependency.
   */
  public final Provider<CalloutMessageFacade> calloutMessageFacadeProvider;

  public final Provider<AndroidAnalytics> analyticsProvider;

  public final Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider;

  public final Provider<BannerFacade> bannerFacadeProvider;

  public final Provider<FeatureBannerFacade> featureBannerFacadeProvider;

  /**
   * Stores the arguments as given, with no null check; a null provider only shows up as a
   * NullPointerException when get() reaches it.
   */
  public FeatureInternetModule_ProvideInternetUsageFragmentModuleDelegateFactory(
      FeatureInternetModule module, Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<AndroidAnalytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider) {
    this.module = module;
    this.calloutMessageFacadeProvider = calloutMessageFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.internetUsageAnalyticsProvider = internetUsageAnalyticsProvider;
    this.bannerFacadeProvider = bannerFacadeProvider;
    this.featureBannerFacadeProvider = featureBannerFacadeProvider;
  }

  @Override
  public InternetUsageFragmentModule.Delegate get() {
    return provideInstance(module, calloutMessageFacadeProvider, analyticsProvider, internetUsageAnalyticsProvider, bannerFacadeProvider, featureBannerFacadeProvider);
  }

  public static FeatureInternetModule_ProvideInternetUsageFragmentModuleDelegateFactory create(
      FeatureInternetModule module, Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<AndroidAnalytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider) {
    return new FeatureInternetModule_ProvideInternetUsageFragmentModuleDelegateFactory(module, calloutMessageFacadeProvider, analyticsProvider, internetUsageAnalyticsProvider, bannerFacadeProvider, featureBannerFacadeProvider);
  }

  public static InternetUsageFragmentModule.Delegate provideInstance(FeatureInternetModule module,
      Provider<CalloutMessageFacade> calloutMessageFacadeProvider,
      Provider<AndroidAnalytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<BannerFacade> bannerFacadeProvider,
      Provider<FeatureBannerFacade> featureBannerFacadeProvider) {
    // Arguments are evaluated left to right, so the callout facade is resolved first and the
    // feature banner facade last; if one provider throws, the later ones are never called and the
    // module is not reached.
    return provideInternetUsageFragmentModuleDelegate(module, calloutMessageFacadeProvider.get(), analyticsProvider.get(), internetUsageAnalyticsProvider.get(), bannerFacadeProvider.get(), featureBannerFacadeProvider.get());
  }

  public static InternetUsageFragmentModule.Delegate provideInternetUsageFragmentModuleDelegate(
      FeatureInternetModule instance, CalloutMessageFacade calloutMessageFacade,
      AndroidAnalytics analytics, InternetUsageAnalytics.Provider internetUsageAnalyticsProvider,
      BannerFacade bannerFacade, FeatureBannerFacade featureBannerFacade) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message if it is null; the five inputs are passed through unchecked, and since their types
    // all differ, a misordered argument fails to compile.
    return Preconditions.checkNotNull(instance.provideInternetUsageFragmentModuleDelegate(calloutMessageFacade, analytics, internetUsageAnalyticsProvider, bannerFacade, featureBannerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
