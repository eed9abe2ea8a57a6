/*
 * Produces a SaiOfferUseCase by passing a ConvergedInternetRepository into the module's
 * provideSaiOfferUseCase method. The repository is fetched from its provider at each get call. The
 * static create, provideInstance and provide methods form one chain, and the last one turns a null
 * result into a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SaiOfferUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConvergedInternetModule_ProvideSaiOfferUseCaseFactory implements Factory<SaiOfferUseCase> {
  public final FeatureConvergedInternetModule module;

  /**
   * Whether each call gets the same repository object depends on how this provider is bound, not
   * on this factory.
   */
  public final Provider<ConvergedInternetRepository> repositoryProvider;

  public FeatureConvergedInternetModule_ProvideSaiOfferUseCaseFactory(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaiOfferUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureConvergedInternetModule_ProvideSaiOfferUseCaseFactory create(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    return new FeatureConvergedInternetModule_ProvideSaiOfferUseCaseFactory(module, repositoryProvider);
  }

  public static SaiOfferUseCase provideInstance(FeatureConvergedInternetModule module,
      Provider<ConvergedInternetRepository> repositoryProvider) {
    // The repository is resolved before the module is asked, so a failure there leaves the module
    // untouched.
    return provideSaiOfferUseCase(module, repositoryProvider.get());
  }

  public static SaiOfferUseCase provideSaiOfferUseCase(FeatureConvergedInternetModule instance,
      ConvergedInternetRepository repository) {
    return Preconditions.checkNotNull(instance.provideSaiOfferUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
