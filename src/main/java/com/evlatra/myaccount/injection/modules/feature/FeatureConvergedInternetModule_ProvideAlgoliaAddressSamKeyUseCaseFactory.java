/*
 * Builds the use case this factory is typed for from a ConvergedInternetRepository. The repository
 * is pulled from its provider on every get call and handed to the module's matching method. The
 * static create and provideInstance methods let callers take the same path without keeping a
 * factory instance. A null result from the module ends in a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AlgoliaAddressSamKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConvergedInternetModule_ProvideAlgoliaAddressSamKeyUseCaseFactory implements Factory<AlgoliaAddressSamKeyUseCase> {
  public final FeatureConvergedInternetModule module;

  /**
   * Stored as a provider rather than a repository, so nothing is resolved until get runs.
   */
  public final Provider<ConvergedInternetRepository> repositoryProvider;

  public FeatureConvergedInternetModule_ProvideAlgoliaAddressSamKeyUseCaseFactory(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlgoliaAddressSamKeyUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureConvergedInternetModule_ProvideAlgoliaAddressSamKeyUseCaseFactory create(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    return new FeatureConvergedInternetModule_ProvideAlgoliaAddressSamKeyUseCaseFactory(module, repositoryProvider);
  }

  public static AlgoliaAddressSamKeyUseCase provideInstance(FeatureConvergedInternetModule module,
      Provider<ConvergedInternetRepository> repositoryProvider) {
    // Resolves the repository first, and the module is only asked once that succeeds.
    return provideAlgoliaAddressSamKeyUseCase(module, repositoryProvider.get());
  }

  public static AlgoliaAddressSamKeyUseCase provideAlgoliaAddressSamKeyUseCase(
      FeatureConvergedInternetModule instance, ConvergedInternetRepository repository) {
    // Any null the module returns is rejected here with the fixed message.
    return Preconditions.checkNotNull(instance.provideAlgoliaAddressSamKeyUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
