/*
 * Produces the BpoOffersRepository from a BpoOffersApi and a BpoOffersDelegate, each obtained from
 * its own injection provider. get() resolves the API first and the delegate second, then passes
 * both to the module's bpoOffersRepository method and null-checks the result. No instance is kept
 * between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.bpo.delegates.BpoOffersDelegate;
import rogers.platform.feature.bpo.models.data.repository.BpoOffersRepository;
import rogers.platform.feature.bpo.models.data.requests.api.BpoOffersApi;

public final class FeatureBpoOffersModule_BpoOffersRepositoryFactory implements Factory<BpoOffersRepository> {
  public final FeatureBpoOffersModule module;

  public final Provider<BpoOffersApi> apiProvider;

  /**
   * Kept as a provider so the delegate is resolved only when the repository is requested.
   */
  public final Provider<BpoOffersDelegate> delegateProvider;

  public FeatureBpoOffersModule_BpoOffersRepositoryFactory(FeatureBpoOffersModule module,
      Provider<BpoOffersApi> apiProvider, Provider<BpoOffersDelegate> delegateProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BpoOffersRepository get() {
    return provideInstance(module, apiProvider, delegateProvider);
  }

  public static FeatureBpoOffersModule_BpoOffersRepositoryFactory create(
      FeatureBpoOffersModule module, Provider<BpoOffersApi> apiProvider,
      Provider<BpoOffersDelegate> delegateProvider) {
    return new FeatureBpoOffersModule_BpoOffersRepositoryFactory(module, apiProvider, delegateProvider);
  }

  public static BpoOffersRepository provideInstance(FeatureBpoOffersModule module,
      Provider<BpoOffersApi> apiProvider, Provider<BpoOffersDelegate> delegateProvider) {
    // Left-to-right argument evaluation resolves the API before the delegate.
    return bpoOffersRepository(module, apiProvider.get(), delegateProvider.get());
  }

  public static BpoOffersRepository bpoOffersRepository(FeatureBpoOffersModule instance,
      BpoOffersApi bpoOffersApi, BpoOffersDelegate bpoOffersDelegate) {
    // A null repository from the module is reported as a NullPointerException with this message
    // before any consumer sees it.
    return Preconditions.checkNotNull(instance.bpoOffersRepository(bpoOffersApi, bpoOffersDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
