/*
 * Supplies AddonDelegate for Dagger injection from FeatureAddonModule.addonDelegate, which takes
 * six inputs: a StringProvider, a DeviceDetailsCache, an AppSession, a Retrofit, a ConfigManager
 * and an Android Context. Each input is kept as a provider, and only get() resolves them, through
 * provideInstance, before the static addonDelegate calls the module and rejects a null result.
 * Nothing is cached, so every get() resolves all six afresh and asks the module for a new
 * delegate. AddonDelegate is also one of the inputs taken by
 * FeatureAddonModule_AddonRepositoryFactory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class FeatureAddonModule_AddonDelegateFactory implements Factory<AddonDelegate> {
  public final FeatureAddonModule module;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeviceDetailsCache> deviceCacheProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores the six providers without resolving or checking them, so a null provider is not noticed
   * until get() calls it.
   */
  public FeatureAddonModule_AddonDelegateFactory(
      FeatureAddonModule module,
      Provider<StringProvider> stringProvider,
      Provider<DeviceDetailsCache> deviceCacheProvider,
      Provider<AppSession> sessionProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.deviceCacheProvider = deviceCacheProvider;
    this.sessionProvider = sessionProvider;
    this.retrofitProvider = retrofitProvider;
    this.configManagerProvider = configManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddonDelegate get() {
    return provideInstance(
        module,
        stringProvider,
        deviceCacheProvider,
        sessionProvider,
        retrofitProvider,
        configManagerProvider,
        contextProvider);
  }

  public static FeatureAddonModule_AddonDelegateFactory create(
      FeatureAddonModule module,
      Provider<StringProvider> stringProvider,
      Provider<DeviceDetailsCache> deviceCacheProvider,
      Provider<AppSession> sessionProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Context> contextProvider) {
    return new FeatureAddonModule_AddonDelegateFactory(
        module,
        stringProvider,
        deviceCacheProvider,
        sessionProvider,
        retrofitProvider,
        configManagerProvider,
        contextProvider);
  }

  public static AddonDelegate provideInstance(
      FeatureAddonModule module,
      Provider<StringProvider> stringProvider,
      Provider<DeviceDetailsCache> deviceCacheProvider,
      Provider<AppSession> sessionProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so resolution runs in this order, from the string
    // provider to the context; if one provider throws, the ones after it are not called and no
    // delegate is made.
    return addonDelegate(
        module,
        stringProvider.get(),
        deviceCacheProvider.get(),
        sessionProvider.get(),
        retrofitProvider.get(),
        configManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Takes already resolved values, so it can be called without providers;
   * Preconditions.checkNotNull turns a null return into a NullPointerException with the message
   * below.
   */
  public static AddonDelegate addonDelegate(
      FeatureAddonModule instance,
      StringProvider stringProvider,
      DeviceDetailsCache deviceDetailsCache,
      AppSession session,
      Retrofit retrofit,
      ConfigManager configManager,
      Context context) {
    return Preconditions.checkNotNull(
        instance.addonDelegate(
            stringProvider, deviceDetailsCache, session, retrofit, configManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
