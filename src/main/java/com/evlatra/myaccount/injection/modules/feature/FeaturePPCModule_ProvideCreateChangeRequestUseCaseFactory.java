/*
 * Produces a CreateChangeRequestApiUseCase by pulling a PPCRepository from repositoryProvider and
 * giving it to FeaturePPCModule.provideCreateChangeRequestUseCase. The chain runs from get to the
 * static provideInstance, which unwraps the provider, and then to the static proxy, which calls
 * the module and checks for null. The last two can be called directly with a module and either a
 * provider or a ready repository.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCase;

public final class FeaturePPCModule_ProvideCreateChangeRequestUseCaseFactory
    implements Factory<CreateChangeRequestApiUseCase> {
  public final FeaturePPCModule module;

  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideCreateChangeRequestUseCaseFactory(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public CreateChangeRequestApiUseCase get() {
    // Each call yields whatever the module returns for a freshly resolved repository, since the
    // factory stores no result.
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideCreateChangeRequestUseCaseFactory create(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideCreateChangeRequestUseCaseFactory(module, repositoryProvider);
  }

  public static CreateChangeRequestApiUseCase provideInstance(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    return proxyProvideCreateChangeRequestUseCase(module, repositoryProvider.get());
  }

  public static CreateChangeRequestApiUseCase proxyProvideCreateChangeRequestUseCase(
      FeaturePPCModule instance, PPCRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideCreateChangeRequestUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
