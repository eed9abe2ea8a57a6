/*
 * Provides the support articles use case, which the support module builds on top of the support
 * repository. get() hands the module and the repository provider to provideInstance, which
 * resolves the repository and passes it to supportArticlesUseCase; that method calls the module
 * and turns a null result into a NullPointerException.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.support.domain.repository.SupportRepository;
import rogers.platform.feature.support.domain.usecase.SupportArticlesUseCase;

public final class SupportModule_SupportArticlesUseCaseFactory implements Factory<SupportArticlesUseCase> {
  public final SupportModule module;

  /**
   * Resolved on each get(), so every call asks the repository provider again instead of reusing an
   * earlier repository.
   */
  public final javax.inject.Provider<SupportRepository> repositoryProvider;

  public SupportModule_SupportArticlesUseCaseFactory(SupportModule module,
      javax.inject.Provider<SupportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportArticlesUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * Does the same as the constructor; no argument is checked here.
   */
  public static SupportModule_SupportArticlesUseCaseFactory create(SupportModule module,
      javax.inject.Provider<SupportRepository> repositoryProvider) {
    return new SupportModule_SupportArticlesUseCaseFactory(module, repositoryProvider);
  }

  public static SupportArticlesUseCase provideInstance(SupportModule module,
      javax.inject.Provider<SupportRepository> repositoryProvider) {
    return supportArticlesUseCase(module, repositoryProvider.get());
  }

  public static SupportArticlesUseCase supportArticlesUseCase(SupportModule instance,
      SupportRepository repository) {
    return Preconditions.checkNotNull(instance.supportArticlesUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
