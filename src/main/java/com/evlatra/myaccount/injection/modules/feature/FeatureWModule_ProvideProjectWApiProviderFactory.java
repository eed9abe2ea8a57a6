/*
 * Supplies a ProjectWApi.Provider by handing six dependencies to
 * FeatureWModule.provideProjectWApiProvider: a Retrofit instance, the WApiEndpoints, the session
 * and event bus facades, a string provider and a ConfigEasFacade. Unlike the other factories
 * shown, it works on FeatureWModule rather than FeatureUsageModule. get() delegates to
 * provideInstance(), which resolves the six dependencies in parameter order. It then calls
 * provideProjectWApiProvider(), which invokes the module and null-checks its result. Nothing is
 * cached between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.w.api.WApiEndpoints;
import rogers.platform.feature.w.api.w.ProjectWApi;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.data.SessionFacade;

public final class FeatureWModule_ProvideProjectWApiProviderFactory implements Factory<ProjectWApi.Provider> {
  public final FeatureWModule module;

  /**
   * The Retrofit instance is taken from the graph as is; this factory does not configure it.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<WApiEndpoints> wApiEndpointsProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Stores the module and six providers without resolving them, so no Retrofit or endpoint object
   * is requested at construction.
   */
  public FeatureWModule_ProvideProjectWApiProviderFactory(FeatureWModule module,
      Provider<Retrofit> retrofitProvider, Provider<WApiEndpoints> wApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.wApiEndpointsProvider = wApiEndpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.stringProvider = stringProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public ProjectWApi.Provider get() {
    ProjectWApi.Provider provider = provideInstance(module, retrofitProvider, wApiEndpointsProvider, sessionFacadeProvider, eventBusFacadeProvider, stringProvider, configEasFacadeProvider);
    return provider;
  }

  public static FeatureWModule_ProvideProjectWApiProviderFactory create(FeatureWModule module,
      Provider<Retrofit> retrofitProvider, Provider<WApiEndpoints> wApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new FeatureWModule_ProvideProjectWApiProviderFactory(module, retrofitProvider, wApiEndpointsProvider, sessionFacadeProvider, eventBusFacadeProvider, stringProvider, configEasFacadeProvider);
  }

  /**
   * Evaluates the six get() calls left to right, Retrofit first and ConfigEasFacade last; if one
   * throws, the remaining lookups are skipped and the module is never called.
   */
  public static ProjectWApi.Provider provideInstance(FeatureWModule module,
      Provider<Retrofit> retrofitProvider, Provider<WApiEndpoints> wApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return provideProjectWApiProvider(module, retrofitProvider.get(), wApiEndpointsProvider.get(), sessionFacadeProvider.get(), eventBusFacadeProvider.get(), stringProvider.get(), configEasFacadeProvider.get());
  }

  /**
   * Takes resolved values, so a caller that already has them can skip the providers; a null from
   * the module makes checkNotNull throw NullPointerException instead of returning.
   */
  public static ProjectWApi.Provider provideProjectWApiProvider(FeatureWModule instance,
      Retrofit retrofit, WApiEndpoints wApiEndpoints, SessionFacade sessionFacade,
      EventBusFacade eventBusFacade, StringProvider stringProvider,
      ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.provideProjectWApiProvider(retrofit, wApiEndpoints, sessionFacade, eventBusFacade, stringProvider, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
