/*
 * Supplies a LocalyticsInboxProvider by passing the LocalyticsFacade from its only provider to
 * LocalyticsModule.provideLocalyticsInboxProvider. get() and the static provideInstance share one
 * route. The facade is resolved on every call, and a null module result is rejected with
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.sdk.localytics.LocalyticsFacade;
import rogers.platform.sdk.localytics.providers.LocalyticsInboxProvider;

public final class LocalyticsModule_ProvideLocalyticsInboxProviderFactory implements Factory<LocalyticsInboxProvider> {
  public final LocalyticsModule module;

  /**
   * The source of the facade; it is resolved anew on every get(), and this factory holds no facade
   * itself.
   */
  public final Provider<LocalyticsFacade> facadeProvider;

  public LocalyticsModule_ProvideLocalyticsInboxProviderFactory(LocalyticsModule module,
      Provider<LocalyticsFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public LocalyticsInboxProvider get() {
    return provideInstance(module, facadeProvider);
  }

  public static LocalyticsModule_ProvideLocalyticsInboxProviderFactory create(
      LocalyticsModule module, Provider<LocalyticsFacade> facadeProvider) {
    return new LocalyticsModule_ProvideLocalyticsInboxProviderFactory(module, facadeProvider);
  }

  public static LocalyticsInboxProvider provideInstance(LocalyticsModule module,
      Provider<LocalyticsFacade> facadeProvider) {
    return provideLocalyticsInboxProvider(module, facadeProvider.get());
  }

  public static LocalyticsInboxProvider provideLocalyticsInboxProvider(
      LocalyticsModule instance, LocalyticsFacade facade) {
    // A null result from the module throws here rather than being returned.
    return Preconditions.checkNotNull(instance.provideLocalyticsInboxProvider(facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
