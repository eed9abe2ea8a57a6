/*
 * Produces a FiveGHIBannerProvider by giving FeatureUsageModule an AppSession and a
 * PreferenceFacade. The factory stores Providers for both inputs. get() hands them to
 * provideInstance, which resolves each one and passes them to the static provide method. That
 * method invokes the module and null-checks the result. Both inputs are read again on every get(),
 * and nothing built is cached.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvideFiveGHIBannerProviderFactory
    implements Factory<FiveGHIBannerProvider> {
  public final FeatureUsageModule module;

  /**
   * This Provider and the PreferenceFacade one are resolved only when provideInstance runs.
   */
  public final Provider<AppSession> sessionProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public FeatureUsageModule_ProvideFiveGHIBannerProviderFactory(FeatureUsageModule module,
      Provider<AppSession> sessionProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  @Override
  public FiveGHIBannerProvider get() {
    return provideInstance(module, sessionProvider, preferenceFacadeProvider);
  }

  public static FeatureUsageModule_ProvideFiveGHIBannerProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> sessionProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new FeatureUsageModule_ProvideFiveGHIBannerProviderFactory(module, sessionProvider, preferenceFacadeProvider);
  }

  public static FiveGHIBannerProvider provideInstance(FeatureUsageModule module,
      Provider<AppSession> sessionProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
    // Arguments are evaluated left to right: the session first, then the preferences. A throw from
    // either one skips the module call.
    return provideFiveGHIBannerProvider(module, sessionProvider.get(), preferenceFacadeProvider.get());
  }

  public static FiveGHIBannerProvider provideFiveGHIBannerProvider(
      FeatureUsageModule instance, AppSession session, PreferenceFacade preferenceFacade) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideFiveGHIBannerProvider(session, preferenceFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
