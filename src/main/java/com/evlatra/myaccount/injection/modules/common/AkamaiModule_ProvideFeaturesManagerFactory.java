/*
 * Produces FeaturesManager by feeding Retrofit, AkamaiPathsProvider, FileFacade, DemoModeFacade
 * and SessionFacade to AkamaiModule.provideFeaturesManager. Compared with the ConfigManager
 * factory, it takes no LanguageFacade or PreferenceFacade and adds the demo-mode and session
 * facades. get delegates to provideInstance, which resolves the five Providers left to right and
 * calls provideFeaturesManager. That method rejects a null module result with a
 * NullPointerException carrying the @Provides message. This class caches neither a resolved value
 * nor the built manager.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.data.SessionFacade;

public final class AkamaiModule_ProvideFeaturesManagerFactory implements Factory<FeaturesManager> {
  public final AkamaiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<AkamaiPathsProvider> pathsProvider;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  /**
   * SessionFacade is also an input of SsoApiModule_ProvideSsoApiProviderFactory, and this factory
   * holds its own Provider reference to it.
   */
  public final Provider<SessionFacade> sessionFacadeProvider;

  public AkamaiModule_ProvideFeaturesManagerFactory(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SessionFacade> sessionFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.pathsProvider = pathsProvider;
    this.fileFacadeProvider = fileFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
  }

  @Override
  public FeaturesManager get() {
    return provideInstance(
        module,
        retrofitProvider,
        pathsProvider,
        fileFacadeProvider,
        demoModeFacadeProvider,
        sessionFacadeProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static AkamaiModule_ProvideFeaturesManagerFactory create(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SessionFacade> sessionFacadeProvider) {
    return new AkamaiModule_ProvideFeaturesManagerFactory(
        module,
        retrofitProvider,
        pathsProvider,
        fileFacadeProvider,
        demoModeFacadeProvider,
        sessionFacadeProvider);
  }

  public static FeaturesManager provideInstance(
      AkamaiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider,
      Provider<FileFacade> fileFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SessionFacade> sessionFacadeProvider) {
    // If any Provider's get throws, the later Providers are not called and the module method never
    // runs.
    return provideFeaturesManager(
        module,
        retrofitProvider.get(),
        pathsProvider.get(),
        fileFacadeProvider.get(),
        demoModeFacadeProvider.get(),
        sessionFacadeProvider.get());
  }

  public static FeaturesManager provideFeaturesManager(
      AkamaiModule instance,
      Retrofit retrofit,
      AkamaiPathsProvider pathsProvider,
      FileFacade fileFacade,
      DemoModeFacade demoModeFacade,
      SessionFacade sessionFacade) {
    // The five values arrive in the module method's parameter order. All five types differ, so any
    // misordering here, in create or in the constructor, is a compile error.
    return Preconditions.checkNotNull(
        instance.provideFeaturesManager(
            retrofit, pathsProvider, fileFacade, demoModeFacade, sessionFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
