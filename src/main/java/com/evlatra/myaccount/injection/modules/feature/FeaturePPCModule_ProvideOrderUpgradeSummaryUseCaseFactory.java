/*
 * Supplies an OrderUpgradeSummaryUseCase from FeaturePPCModule.provideOrderUpgradeSummaryUseCase,
 * feeding it the PPCRepository held behind repositoryProvider. Control passes through get,
 * provideInstance and proxyProvideOrderUpgradeSummaryUseCase in that order; only the middle step
 * touches the provider and only the last checks for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCase;

public final class FeaturePPCModule_ProvideOrderUpgradeSummaryUseCaseFactory
    implements Factory<OrderUpgradeSummaryUseCase> {
  public final FeaturePPCModule module;

  /**
   * Not checked for null here, so a null provider fails with NullPointerException when get first
   * reads it.
   */
  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideOrderUpgradeSummaryUseCaseFactory(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public OrderUpgradeSummaryUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideOrderUpgradeSummaryUseCaseFactory create(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideOrderUpgradeSummaryUseCaseFactory(module, repositoryProvider);
  }

  public static OrderUpgradeSummaryUseCase provideInstance(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    return proxyProvideOrderUpgradeSummaryUseCase(module, repositoryProvider.get());
  }

  public static OrderUpgradeSummaryUseCase proxyProvideOrderUpgradeSummaryUseCase(
      FeaturePPCModule instance, PPCRepository repository) {
    // The module may not return null, and if it does, checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderUpgradeSummaryUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
