/*
 * Builds a ConfigEasFacade through AkamaiModule.provideConfigEasFacade from a ConfigManager, a
 * PreferenceFacade and a DemoModeFacade, each drawn from its own Provider. Control goes from get
 * to provideInstance, which resolves the three dependencies in declaration order. It then reaches
 * provideConfigEasFacade, which calls the module and throws a NullPointerException if the module
 * returns null. The resulting facade is one of the inputs that
 * SsoApiModule_ProvideSsoApiProviderFactory takes.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class AkamaiModule_ProvideConfigEasFacadeFactory implements Factory<ConfigEasFacade> {
  public final AkamaiModule module;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  /**
   * Only stores the module and Providers. No dependency is resolved at construction, so wiring
   * this factory does not build any of them.
   */
  public AkamaiModule_ProvideConfigEasFacadeFactory(
      AkamaiModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
  }

  @Override
  public ConfigEasFacade get() {
    return provideInstance(
        module, configManagerProvider, preferenceFacadeProvider, demoModeFacadeProvider);
  }

  public static AkamaiModule_ProvideConfigEasFacadeFactory create(
      AkamaiModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    return new AkamaiModule_ProvideConfigEasFacadeFactory(
        module, configManagerProvider, preferenceFacadeProvider, demoModeFacadeProvider);
  }

  public static ConfigEasFacade provideInstance(
      AkamaiModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    // configManagerProvider.get runs first, so the ConfigManager and its own Retrofit and path
    // inputs are obtained before the preference and demo-mode facades are fetched.
    return provideConfigEasFacade(
        module, configManagerProvider.get(), preferenceFacadeProvider.get(), demoModeFacadeProvider.get());
  }

  public static ConfigEasFacade provideConfigEasFacade(
      AkamaiModule instance,
      ConfigManager configManager,
      PreferenceFacade preferenceFacade,
      DemoModeFacade demoModeFacade) {
    // The three values reach the module in its parameter order. Their types differ, so a
    // misordering would fail to compile.
    return Preconditions.checkNotNull(
        instance.provideConfigEasFacade(configManager, preferenceFacade, demoModeFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
