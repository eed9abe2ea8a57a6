/*
 * Builds OfferValidationUseCase objects. Each one receives a repository taken from the held
 * provider at request time. Nothing is cached here, so every get() yields a new use case instance.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase;

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferValidationUseCase_Factory implements Factory<OfferValidationUseCase> {
  public final Provider<ConvergedInternetRepository> repositoryProvider;

  public OfferValidationUseCase_Factory(Provider<ConvergedInternetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferValidationUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static OfferValidationUseCase_Factory create(
      Provider<ConvergedInternetRepository> repositoryProvider) {
    return new OfferValidationUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the single construction path, shared by get() and by static callers. The repository
   * provider is consulted once per call.
   */
  public static OfferValidationUseCase provideInstance(
      Provider<ConvergedInternetRepository> repositoryProvider) {
    return new OfferValidationUseCase(repositoryProvider.get());
  }
}
