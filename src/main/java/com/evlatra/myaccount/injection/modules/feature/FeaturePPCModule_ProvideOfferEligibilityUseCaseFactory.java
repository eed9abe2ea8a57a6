/*
 * Creates an OfferEligibilityUseCase on request by resolving a PPCRepository and passing it to
 * FeaturePPCModule.provideOfferEligibilityUseCase. get delegates to provideInstance, which calls
 * repositoryProvider.get, and then to the proxy method, which makes the module call inside a null
 * check.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.OfferEligibilityUseCase;

public final class FeaturePPCModule_ProvideOfferEligibilityUseCaseFactory
    implements Factory<OfferEligibilityUseCase> {
  public final FeaturePPCModule module;

  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideOfferEligibilityUseCaseFactory(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public OfferEligibilityUseCase get() {
    // Nothing is memoised, so two get calls resolve the repository twice and call the module
    // twice.
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideOfferEligibilityUseCaseFactory create(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideOfferEligibilityUseCaseFactory(module, repositoryProvider);
  }

  public static OfferEligibilityUseCase provideInstance(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    // Holding the provider rather than the repository means resolution waits until a use case is
    // actually asked for.
    return proxyProvideOfferEligibilityUseCase(module, repositoryProvider.get());
  }

  public static OfferEligibilityUseCase proxyProvideOfferEligibilityUseCase(
      FeaturePPCModule instance, PPCRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideOfferEligibilityUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
