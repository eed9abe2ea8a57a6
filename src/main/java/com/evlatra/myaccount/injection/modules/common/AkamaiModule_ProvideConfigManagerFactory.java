/*
 * Assembles the ConfigManager binding from five resolved dependencies: Retrofit,
 * AkamaiPathsProvider, LanguageFacade, FileFacade and PreferenceFacade. get hands the module and
 * the five Providers to provideInstance, which calls each Provider once in that order and passes
 * the values to provideConfigManager. That method invokes AkamaiModule.provideConfigManager and
 * turns a null result into a NullPointerException. The ConfigManager type built here is an input
 * of AkamaiModule_ProvideConfigEasFacadeFactory. The AkamaiPathsProvider it needs is the type
 * AkamaiModule_ProvideAkamaiPathsProviderFactory produces.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class AkamaiModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  public final AkamaiModule module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * A Provider of AkamaiPathsProvider, so its get returns the paths object itself, not a further
   * provider.
   */
  public final Provider<AkamaiPathsProvider> pathsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public AkamaiModule_ProvideConfigManagerFactory(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.pathsProvider = pathsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.fileFacadeProvider = fileFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  @Override
  public ConfigManager get() {
    return provideInstance(
        module, retrofitProvider, pathsProvider, languageFacadeProvider, fileFacadeProvider, preferenceFacadeProvider);
  }

  public static AkamaiModule_ProvideConfigManagerFactory create(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new AkamaiModule_ProvideConfigManagerFactory(
        module,
        retrofitProvider,
        pathsProvider,
        languageFacadeProvider,
        fileFacadeProvider,
        preferenceFacadeProvider);
  }

  public static ConfigManager provideInstance(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    // This factory keeps none of the resolved values, so repeated get calls repeat every lookup
    // and the module call.
    return provideConfigManager(
        module,
        retrofitProvider.get(),
        pathsProvider.get(),
        languageFacadeProvider.get(),
        fileFacadeProvider.get(),
        preferenceFacadeProvider.get());
  }

  public static ConfigManager provideConfigManager(
      AkamaiModule instance,
      Retrofit retrofit,
      AkamaiPathsProvider pathsProvider,
      LanguageFacade languageFacade,
      FileFacade fileFacade,
      PreferenceFacade preferenceFacade) {
    // Parameters are forwarded in the order the module method declares. LanguageFacade, FileFacade
    // and PreferenceFacade are distinct types, so a reordering fails to compile instead of
    // mis-wiring.
    return Preconditions.checkNotNull(
        instance.provideConfigManager(
            retrofit, pathsProvider, languageFacade, fileFacade, preferenceFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
