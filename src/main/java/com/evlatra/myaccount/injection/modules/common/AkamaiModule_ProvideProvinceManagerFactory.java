/*
 * Supplies a ProvinceManager by passing a FileFacade and a LanguageFacade, each taken from its
 * Provider, to the module's provideProvinceManager. get(), provideInstance and
 * provideProvinceManager form one chain, and a null result from the module stops it with an
 * exception.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.akamai.manager.province.model.ProvinceManager;

public final class AkamaiModule_ProvideProvinceManagerFactory implements Factory<ProvinceManager> {
  public final AkamaiModule module;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public AkamaiModule_ProvideProvinceManagerFactory(AkamaiModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.fileFacadeProvider = fileFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public ProvinceManager get() {
    // Each call reaches the module again; nothing is cached here.
    return provideInstance(module, fileFacadeProvider, languageFacadeProvider);
  }

  public static AkamaiModule_ProvideProvinceManagerFactory create(AkamaiModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new AkamaiModule_ProvideProvinceManagerFactory(module, fileFacadeProvider, languageFacadeProvider);
  }

  public static ProvinceManager provideInstance(AkamaiModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // The file facade is fetched before the language facade, following Java's left-to-right
    // argument order; if the first throws, the second is never asked.
    return provideProvinceManager(module, fileFacadeProvider.get(), languageFacadeProvider.get());
  }

  public static ProvinceManager provideProvinceManager(AkamaiModule instance,
      FileFacade fileFacade, LanguageFacade languageFacade) {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideProvinceManager(fileFacade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
