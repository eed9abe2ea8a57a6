/*
 * Produces an AccessoriesFacade from an AccountDetailsCache, an AccessoriesDetailsCache and a
 * ConfigManager. get() forwards the module and the three held Providers to provideInstance. That
 * method resolves each Provider and calls FeatureModule.provideAccessoriesFacade, and the result
 * is checked for null before it is returned. Each get() builds its arguments anew from the
 * Providers, and this class keeps no facade between calls.
 */
package com.prilano.platform.nonsim.injection.modules;

import com.prilano.platform.nonsim.AccessoriesFacade;
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;

public final class FeatureModule_ProvideAccessoriesFacadeFactory implements Factory<AccessoriesFacade> {
  public final FeatureModule module;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  public final Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores references; the Providers are not invoked here, so building the factory creates
   * none of the three dependencies.
   */
  public FeatureModule_ProvideAccessoriesFacadeFactory(FeatureModule module,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    this.accessoriesDetailsCacheProvider = accessoriesDetailsCacheProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AccessoriesFacade get() {
    return provideInstance(module, accountDetailsCacheProvider, accessoriesDetailsCacheProvider, configManagerProvider);
  }

  public static FeatureModule_ProvideAccessoriesFacadeFactory create(FeatureModule module,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new FeatureModule_ProvideAccessoriesFacadeFactory(module, accountDetailsCacheProvider, accessoriesDetailsCacheProvider, configManagerProvider);
  }

  public static AccessoriesFacade provideInstance(FeatureModule module,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AccessoriesDetailsCache> accessoriesDetailsCacheProvider,
      Provider<ConfigManager> configManagerProvider) {
    // The arguments are resolved left to right, the account cache first, then the accessories
    // cache, then the config manager, all before the module method runs.
    return provideAccessoriesFacade(module, accountDetailsCacheProvider.get(), accessoriesDetailsCacheProvider.get(), configManagerProvider.get());
  }

  public static AccessoriesFacade provideAccessoriesFacade(FeatureModule instance,
      AccountDetailsCache accountDetailsCache, AccessoriesDetailsCache accessoriesDetailsCache,
      ConfigManager configManager) {
    // A null facade from the module triggers a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideAccessoriesFacade(accountDetailsCache, accessoriesDetailsCache, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
