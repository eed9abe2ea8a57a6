/*
 * Supplies the support delegate, which the support module builds from a string provider, a config
 * manager and the app session. get() passes the module and the three providers to provideInstance,
 * which resolves them in argument order and calls supportDelegates; that method calls the module
 * and refuses a null result. Every call reaches the module again.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.presentation.provider.SupportDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class SupportModule_SupportDelegatesFactory implements Factory<SupportDelegate> {
  public final SupportModule module;

  /**
   * Unlike the other fields, this name ends in Source, yet it is a javax.inject.Provider like them
   * and is resolved the same way.
   */
  public final javax.inject.Provider<StringProvider> stringProviderSource;

  public final javax.inject.Provider<ConfigManager> configManagerProvider;

  public final javax.inject.Provider<AppSession> appSessionProvider;

  public SupportModule_SupportDelegatesFactory(SupportModule module,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<ConfigManager> configManagerProvider,
      javax.inject.Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.stringProviderSource = stringProviderSource;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SupportDelegate get() {
    return provideInstance(module, stringProviderSource, configManagerProvider, appSessionProvider);
  }

  public static SupportModule_SupportDelegatesFactory create(SupportModule module,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<ConfigManager> configManagerProvider,
      javax.inject.Provider<AppSession> appSessionProvider) {
    return new SupportModule_SupportDelegatesFactory(module, stringProviderSource, configManagerProvider, appSessionProvider);
  }

  public static SupportDelegate provideInstance(SupportModule module,
      javax.inject.Provider<StringProvider> stringProviderSource,
      javax.inject.Provider<ConfigManager> configManagerProvider,
      javax.inject.Provider<AppSession> appSessionProvider) {
    // Resolution order is string provider, then config manager, then app session; an exception
    // from any of them means the later ones are not queried and the module is not called.
    return supportDelegates(module, stringProviderSource.get(), configManagerProvider.get(), appSessionProvider.get());
  }

  public static SupportDelegate supportDelegates(SupportModule instance,
      StringProvider stringProviderSource, ConfigManager configManager, AppSession appSession) {
    // A null delegate from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.supportDelegates(stringProviderSource, configManager, appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
