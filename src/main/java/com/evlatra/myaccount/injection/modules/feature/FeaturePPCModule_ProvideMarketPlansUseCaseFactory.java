/*
 * Returns a MarketPlansUseCase built by FeaturePPCModule.provideMarketPlansUseCase from a
 * PPCRepository obtained through repositoryProvider. Calls flow through get, provideInstance and
 * proxyProvideMarketPlansUseCase, with the provider unwrapped in the middle step and the null
 * check in the last.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.MarketPlansUseCase;

public final class FeaturePPCModule_ProvideMarketPlansUseCaseFactory
    implements Factory<MarketPlansUseCase> {
  public final FeaturePPCModule module;

  /**
   * Held by reference from whatever supplied it; the factory only calls get on it, once per
   * request.
   */
  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideMarketPlansUseCaseFactory(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public MarketPlansUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideMarketPlansUseCaseFactory create(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideMarketPlansUseCaseFactory(module, repositoryProvider);
  }

  public static MarketPlansUseCase provideInstance(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    return proxyProvideMarketPlansUseCase(module, repositoryProvider.get());
  }

  public static MarketPlansUseCase proxyProvideMarketPlansUseCase(FeaturePPCModule instance,
      PPCRepository repository) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideMarketPlansUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
