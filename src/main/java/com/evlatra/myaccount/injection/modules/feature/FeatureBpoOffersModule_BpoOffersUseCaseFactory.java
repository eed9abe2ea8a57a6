/*
 * Provides the BpoOffersUseCase by combining a BpoOffersRepository with a LanguageFacade through
 * the module's bpoOffersUseCase method. Both inputs are resolved from their providers when get()
 * runs, repository first, and the module's result is null-checked before it is returned. The
 * factory holds no instance of its own, so each get() call goes back to the module.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.bpo.models.data.repository.BpoOffersRepository;
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffersUseCase;

public final class FeatureBpoOffersModule_BpoOffersUseCaseFactory implements Factory<BpoOffersUseCase> {
  public final FeatureBpoOffersModule module;

  public final Provider<BpoOffersRepository> repositoryProvider;

  /**
   * Resolved after the repository on each get(), so a failure while building the repository means
   * the LanguageFacade is never requested.
   */
  public final Provider<LanguageFacade> languageFacadeProvider;

  public FeatureBpoOffersModule_BpoOffersUseCaseFactory(FeatureBpoOffersModule module,
      Provider<BpoOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public BpoOffersUseCase get() {
    return provideInstance(module, repositoryProvider, languageFacadeProvider);
  }

  public static FeatureBpoOffersModule_BpoOffersUseCaseFactory create(
      FeatureBpoOffersModule module, Provider<BpoOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new FeatureBpoOffersModule_BpoOffersUseCaseFactory(module, repositoryProvider, languageFacadeProvider);
  }

  public static BpoOffersUseCase provideInstance(FeatureBpoOffersModule module,
      Provider<BpoOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return bpoOffersUseCase(module, repositoryProvider.get(), languageFacadeProvider.get());
  }

  public static BpoOffersUseCase bpoOffersUseCase(FeatureBpoOffersModule instance,
      BpoOffersRepository repository, LanguageFacade languageFacade) {
    // Rejects a null use case with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bpoOffersUseCase(repository, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
