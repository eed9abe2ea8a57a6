/*
 * Builds the use case that submits add-on changes. get() resolves an AddonRepository from its
 * provider at that moment and passes it to the module's submitAddOnsChangeUseCase, whose result
 * must not be null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.domain.usecase.SubmitAddOnsChangeUseCase;
import rogers.platform.feature.shop.models.repository.AddonRepository;

public final class FeatureAddonModule_SubmitAddOnsChangeUseCaseFactory
    implements Factory<SubmitAddOnsChangeUseCase> {
  public final FeatureAddonModule module;

  /**
   * This is stored as a provider rather than a repository. Nothing is resolved when the factory is
   * built, only once per get() call.
   */
  public final Provider<AddonRepository> repositoryProvider;

  public FeatureAddonModule_SubmitAddOnsChangeUseCaseFactory(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAddOnsChangeUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureAddonModule_SubmitAddOnsChangeUseCaseFactory create(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    return new FeatureAddonModule_SubmitAddOnsChangeUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitAddOnsChangeUseCase provideInstance(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    // The repository is fetched before the module method runs. If the provider throws, the module
    // is never called.
    return submitAddOnsChangeUseCase(module, repositoryProvider.get());
  }

  /**
   * This takes an already resolved repository, so a caller that has one can skip the provider.
   */
  public static SubmitAddOnsChangeUseCase submitAddOnsChangeUseCase(
      FeatureAddonModule instance, AddonRepository repository) {
    // A null use case from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.submitAddOnsChangeUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
