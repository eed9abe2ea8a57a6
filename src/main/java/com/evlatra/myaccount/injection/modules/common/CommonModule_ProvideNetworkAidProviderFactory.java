/*
 * Assembles the NetworkAidFacade.Provider binding from eight dependencies, among them an Android
 * Context, the AppSession, a HashFacade and the FidoPreferencesFacade. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() calls provideInstance,
 * which pulls one value from each provider and passes them to proxyProvideNetworkAidProvider. That
 * method calls CommonModule.provideNetworkAidProvider and rejects a null result, so the module
 * method runs once per get() with freshly read inputs.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AdvertisingFacade;
import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class CommonModule_ProvideNetworkAidProviderFactory
    implements Factory<NetworkAidFacade.Provider> {
  public final CommonModule module;

  /**
   * Each dependency is held as an unresolved javax Provider and read only inside provideInstance,
   * so building this factory never asks any of them for a value.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<HashFacade> hashFacadeProvider;

  public final Provider<FidoPreferencesFacade> preferenceFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AdvertisingFacade> advertisingFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public CommonModule_ProvideNetworkAidProviderFactory(
      CommonModule module,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.advertisingFacadeProvider = advertisingFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The stored providers, not their values, are passed on, so provideInstance decides when each
   * one is resolved.
   */
  @Override
  public NetworkAidFacade.Provider get() {
    return provideInstance(
        module,
        contextProvider,
        appSessionProvider,
        hashFacadeProvider,
        preferenceFacadeProvider,
        configManagerProvider,
        advertisingFacadeProvider,
        omnitureFacadeProvider,
        loggerProvider);
  }

  /**
   * Takes the same nine arguments in the same order as the constructor and does no work beyond
   * constructing, so it cannot fail on a dependency that is not ready yet.
   */
  public static CommonModule_ProvideNetworkAidProviderFactory create(
      CommonModule module,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Logger> loggerProvider) {
    return new CommonModule_ProvideNetworkAidProviderFactory(
        module,
        contextProvider,
        appSessionProvider,
        hashFacadeProvider,
        preferenceFacadeProvider,
        configManagerProvider,
        advertisingFacadeProvider,
        omnitureFacadeProvider,
        loggerProvider);
  }

  public static NetworkAidFacade.Provider provideInstance(
      CommonModule module,
      Provider<Context> contextProvider,
      Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<FidoPreferencesFacade> preferenceFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdvertisingFacade> advertisingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates these arguments left to right, so the Context is requested first and the
    // Logger last. If any provider throws, the later ones are not called and the module method
    // never runs.
    return proxyProvideNetworkAidProvider(
        module,
        contextProvider.get(),
        appSessionProvider.get(),
        hashFacadeProvider.get(),
        preferenceFacadeProvider.get(),
        configManagerProvider.get(),
        advertisingFacadeProvider.get(),
        omnitureFacadeProvider.get(),
        loggerProvider.get());
  }

  public static NetworkAidFacade.Provider proxyProvideNetworkAidProvider(
      CommonModule instance,
      Context context,
      AppSession appSession,
      HashFacade hashFacade,
      FidoPreferencesFacade preferenceFacade,
      ConfigManager configManager,
      AdvertisingFacade advertisingFacade,
      OmnitureFacade omnitureFacade,
      Logger logger) {
    // A null return from provideNetworkAidProvider is turned into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.provideNetworkAidProvider(
            context,
            appSession,
            hashFacade,
            preferenceFacade,
            configManager,
            advertisingFacade,
            omnitureFacade,
            logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
