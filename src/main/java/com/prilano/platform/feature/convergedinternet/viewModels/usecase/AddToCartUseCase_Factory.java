/*
 * Builds AddToCartUseCase objects. Each one is constructed with a repository that is fetched from
 * the held provider when the request is made. This class caches nothing, so every get() constructs
 * a new use case.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase;

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  public final Provider<ConvergedInternetRepository> repositoryProvider;

  public AddToCartUseCase_Factory(Provider<ConvergedInternetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToCartUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static AddToCartUseCase_Factory create(
      Provider<ConvergedInternetRepository> repositoryProvider) {
    return new AddToCartUseCase_Factory(repositoryProvider);
  }

  /**
   * Both get() and callers holding only the provider use this method. The repository is resolved
   * here, not when the factory is created.
   */
  public static AddToCartUseCase provideInstance(
      Provider<ConvergedInternetRepository> repositoryProvider) {
    return new AddToCartUseCase(repositoryProvider.get());
  }
}
