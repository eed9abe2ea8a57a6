/*
 * Supplies a VoiceMailProvider from FeatureUsageModule using the app session and the DashboardApi.
 * Each get() goes through provideInstance(), which resolves both dependencies with the app session
 * first. It then calls provideVoiceMailProvider(), which invokes the module and rejects null.
 * Nothing is cached, so every call repeats the lookups and asks the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overview.overview.providers.VoiceMailProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.v2.dashboard.DashboardApi;

public final class FeatureUsageModule_ProvideVoiceMailProviderFactory implements Factory<VoiceMailProvider> {
  public final FeatureUsageModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<DashboardApi> dashboardApiProvider;

  /**
   * Stores the providers only; the DashboardApi is not requested until get(), so constructing this
   * factory obtains no API object.
   */
  public FeatureUsageModule_ProvideVoiceMailProviderFactory(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<DashboardApi> dashboardApiProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public VoiceMailProvider get() {
    VoiceMailProvider voiceMailProvider = provideInstance(module, appSessionProvider, dashboardApiProvider);
    return voiceMailProvider;
  }

  public static FeatureUsageModule_ProvideVoiceMailProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> appSessionProvider,
      Provider<DashboardApi> dashboardApiProvider) {
    return new FeatureUsageModule_ProvideVoiceMailProviderFactory(module, appSessionProvider, dashboardApiProvider);
  }

  public static VoiceMailProvider provideInstance(FeatureUsageModule module,
      Provider<AppSession> appSessionProvider, Provider<DashboardApi> dashboardApiProvider) {
    return provideVoiceMailProvider(module, appSessionProvider.get(), dashboardApiProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message; a non-null
   * result is the module's object itself.
   */
  public static VoiceMailProvider provideVoiceMailProvider(FeatureUsageModule instance,
      AppSession appSession, DashboardApi dashboardApi) {
    return Preconditions.checkNotNull(instance.provideVoiceMailProvider(appSession, dashboardApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
