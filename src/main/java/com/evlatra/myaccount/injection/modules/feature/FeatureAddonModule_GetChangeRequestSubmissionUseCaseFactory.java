/*
 * Supplies GetChangeRequestSubmissionUseCase for Dagger injection by passing an AddonRepository to
 * FeatureAddonModule.getChangeRequestSubmissionUseCase. get() resolves the repository through
 * provideInstance, and the static method rejects a null result. No value is kept, so each get()
 * resolves a repository again and builds a new use case from the module.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.domain.usecase.GetChangeRequestSubmissionUseCase;
import rogers.platform.feature.shop.models.repository.AddonRepository;

public final class FeatureAddonModule_GetChangeRequestSubmissionUseCaseFactory
    implements Factory<GetChangeRequestSubmissionUseCase> {
  public final FeatureAddonModule module;

  /**
   * Resolved on every get(); if it is backed by an unscoped repository factory, each use case gets
   * a repository of its own.
   */
  public final Provider<AddonRepository> repositoryProvider;

  public FeatureAddonModule_GetChangeRequestSubmissionUseCaseFactory(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChangeRequestSubmissionUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureAddonModule_GetChangeRequestSubmissionUseCaseFactory create(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    return new FeatureAddonModule_GetChangeRequestSubmissionUseCaseFactory(
        module, repositoryProvider);
  }

  public static GetChangeRequestSubmissionUseCase provideInstance(
      FeatureAddonModule module, Provider<AddonRepository> repositoryProvider) {
    return getChangeRequestSubmissionUseCase(module, repositoryProvider.get());
  }

  public static GetChangeRequestSubmissionUseCase getChangeRequestSubmissionUseCase(
      FeatureAddonModule instance, AddonRepository repository) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.getChangeRequestSubmissionUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
