/*
 * Creates the QualtricsFacade.Provider binding from an Analytics.Provider, an OmnitureFacade, the
 * FidoPreferencesFacade and a DemoModeFacade. get() forwards the stored providers to
 * provideInstance, which resolves them and calls proxyProvideQualtricsProvider. That method passes
 * the values to CommonModule.provideQualtricsProvider and rejects null. Its result is the type
 * that CommonModule_ProvideQualtricsFacadeFactory takes as input.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.common.FidoPreferencesFacade;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class CommonModule_ProvideQualtricsProviderFactory
    implements Factory<QualtricsFacade.Provider> {
  public final CommonModule module;

  /**
   * Supplies an Analytics.Provider, not an Analytics instance, and the module receives that
   * provider object as it comes.
   */
  public final Provider<Analytics.Provider> analyticsProviderProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  /**
   * Typed to FidoPreferencesFacade rather than the PreferenceFacade that
   * CommonModule_ProvidePreferenceFacadeFactory supplies. Dagger keys bindings by type, so these
   * are separate bindings.
   */
  public final Provider<FidoPreferencesFacade> preferenceFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public CommonModule_ProvideQualtricsProviderFactory(
      CommonModule module,
      Provider<Analytics.Provider> analyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    this.module = module;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
  }

  @Override
  public QualtricsFacade.Provider get() {
    return provideInstance(
        module,
        analyticsProviderProvider,
        omnitureFacadeProvider,
        preferenceFacadeProvider,
        demoModeFacadeProvider);
  }

  /**
   * Mirrors the constructor argument for argument and resolves nothing.
   */
  public static CommonModule_ProvideQualtricsProviderFactory create(
      CommonModule module,
      Provider<Analytics.Provider> analyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    return new CommonModule_ProvideQualtricsProviderFactory(
        module,
        analyticsProviderProvider,
        omnitureFacadeProvider,
        preferenceFacadeProvider,
        demoModeFacadeProvider);
  }

  public static QualtricsFacade.Provider provideInstance(
      CommonModule module,
      Provider<Analytics.Provider> analyticsProviderProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    // Each provider is resolved once per call, in argument order: analytics, Omniture,
    // preferences, then demo mode.
    return proxyProvideQualtricsProvider(
        module,
        analyticsProviderProvider.get(),
        omnitureFacadeProvider.get(),
        preferenceFacadeProvider.get(),
        demoModeFacadeProvider.get());
  }

  public static QualtricsFacade.Provider proxyProvideQualtricsProvider(
      CommonModule instance,
      Analytics.Provider analyticsProvider,
      OmnitureFacade omnitureFacade,
      FidoPreferencesFacade preferenceFacade,
      DemoModeFacade demoModeFacade) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideQualtricsProvider(
            analyticsProvider, omnitureFacade, preferenceFacade, demoModeFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
