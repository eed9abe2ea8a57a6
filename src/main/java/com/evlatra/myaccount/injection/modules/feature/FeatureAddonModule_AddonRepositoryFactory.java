/*
 * Supplies AddonRepository for Dagger injection from FeatureAddonModule.addonRepository, which
 * combines an AddonApi, the AddOnApiEndpoints, a SessionFacade, an AddonDelegate and a
 * ConfigEasFacade. The AddonApi and AddonDelegate inputs have the types that
 * FeatureAddonModule_AddonApiFactory and FeatureAddonModule_AddonDelegateFactory produce, and the
 * repository is in turn the input of the addon use case factories in this package. get() hands the
 * stored providers to provideInstance, which resolves them and calls the static checked method;
 * nothing is cached between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.data.remote.AddonApi;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.feature.shop.models.repository.AddonRepository;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.addon.AddOnApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class FeatureAddonModule_AddonRepositoryFactory
    implements Factory<AddonRepository> {
  public final FeatureAddonModule module;

  public final Provider<AddonApi> apiProvider;

  public final Provider<AddOnApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<AddonDelegate> delegateProvider;

  public final Provider<ConfigEasFacade> configFacadeProvider;

  /**
   * Only stores the providers, so building this factory triggers no API, delegate or session work.
   */
  public FeatureAddonModule_AddonRepositoryFactory(
      FeatureAddonModule module,
      Provider<AddonApi> apiProvider,
      Provider<AddOnApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AddonDelegate> delegateProvider,
      Provider<ConfigEasFacade> configFacadeProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.delegateProvider = delegateProvider;
    this.configFacadeProvider = configFacadeProvider;
  }

  @Override
  public AddonRepository get() {
    return provideInstance(
        module,
        apiProvider,
        endpointsProvider,
        sessionFacadeProvider,
        delegateProvider,
        configFacadeProvider);
  }

  public static FeatureAddonModule_AddonRepositoryFactory
      create(
          FeatureAddonModule module,
          Provider<AddonApi> apiProvider,
          Provider<AddOnApiEndpoints> endpointsProvider,
          Provider<SessionFacade> sessionFacadeProvider,
          Provider<AddonDelegate> delegateProvider,
          Provider<ConfigEasFacade> configFacadeProvider) {
    return new FeatureAddonModule_AddonRepositoryFactory(
        module,
        apiProvider,
        endpointsProvider,
        sessionFacadeProvider,
        delegateProvider,
        configFacadeProvider);
  }

  public static AddonRepository provideInstance(
      FeatureAddonModule module,
      Provider<AddonApi> apiProvider,
      Provider<AddOnApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AddonDelegate> delegateProvider,
      Provider<ConfigEasFacade> configFacadeProvider) {
    // Left-to-right evaluation resolves the API first and the config facade last; when these
    // providers are unscoped factories, such as the addon delegate factory, this one call also
    // builds a new delegate with its six inputs.
    return addonRepository(
        module,
        apiProvider.get(),
        endpointsProvider.get(),
        sessionFacadeProvider.get(),
        delegateProvider.get(),
        configFacadeProvider.get());
  }

  public static AddonRepository addonRepository(
      FeatureAddonModule instance,
      AddonApi api,
      AddOnApiEndpoints addOnApiEndpoints,
      SessionFacade sessionFacade,
      AddonDelegate delegate,
      ConfigEasFacade configManager) {
    // Rejects a null repository with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.addonRepository(api, addOnApiEndpoints, sessionFacade, delegate, configManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
