/*
 * Supplies a SupportSearchUseCase through Dagger's Factory interface. get() hands the stored
 * module and repository provider to provideInstance, which pulls one SupportRepository and passes
 * it to supportSearchUseCase; there the module builds the use case and a null result is rejected.
 * Nothing is cached here, so every get() asks the module again.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportRepository;
import rogers.platform.feature.support.domain.usecase.SupportSearchUseCase;

public final class SupportModule_SupportSearchUseCaseFactory implements Factory<SupportSearchUseCase> {
  public final SupportModule module;

  public final Provider<SupportRepository> repositoryProvider;

  public SupportModule_SupportSearchUseCaseFactory(SupportModule module,
      Provider<SupportRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportSearchUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static SupportModule_SupportSearchUseCaseFactory create(SupportModule module,
      Provider<SupportRepository> repositoryProvider) {
    return new SupportModule_SupportSearchUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Resolves the repository at call time, once per call, so whatever binding sits behind the
   * provider decides whether repository instances are shared between use cases.
   */
  public static SupportSearchUseCase provideInstance(SupportModule instance,
      Provider<SupportRepository> repositoryProvider) {
    return supportSearchUseCase(instance, repositoryProvider.get());
  }

  public static SupportSearchUseCase supportSearchUseCase(SupportModule instance,
      SupportRepository repository) {
    return Preconditions.checkNotNull(instance.supportSearchUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
