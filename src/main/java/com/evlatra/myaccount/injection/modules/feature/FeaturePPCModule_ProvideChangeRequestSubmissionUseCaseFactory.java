/*
 * Supplies a ChangeRequestSubmissionUseCase by taking a PPCRepository from repositoryProvider and
 * passing it to FeaturePPCModule.provideChangeRequestSubmissionUseCase. get calls provideInstance,
 * which resolves the repository, and then the proxy method, which makes the module call and
 * refuses null. PPCRepository is the type that FeaturePPCModule_ProvidePPCRepositoryFactory
 * supplies.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.ChangeRequestSubmissionUseCase;

public final class FeaturePPCModule_ProvideChangeRequestSubmissionUseCaseFactory
    implements Factory<ChangeRequestSubmissionUseCase> {
  public final FeaturePPCModule module;

  /**
   * Consulted once per get, so every use case requested triggers a new repository lookup.
   */
  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideChangeRequestSubmissionUseCaseFactory(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public ChangeRequestSubmissionUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideChangeRequestSubmissionUseCaseFactory create(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideChangeRequestSubmissionUseCaseFactory(module, repositoryProvider);
  }

  public static ChangeRequestSubmissionUseCase provideInstance(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    // The repository is resolved before the module is touched, and a provider failure propagates
    // unchanged.
    return proxyProvideChangeRequestSubmissionUseCase(module, repositoryProvider.get());
  }

  public static ChangeRequestSubmissionUseCase proxyProvideChangeRequestSubmissionUseCase(
      FeaturePPCModule instance, PPCRepository repository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChangeRequestSubmissionUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
