/*
 * Provides an OrderTrackingUseCase built from an OrderTrackingRepository and a LanguageFacade
 * through FeatureOrderTrackingModule.orderTrackingUseCase. get() passes the held module and
 * providers to provideInstance, which resolves the repository and then the facade and hands both
 * to orderTrackingUseCase; that static method calls the module and throws on a null return. Each
 * get() repeats the whole sequence, since this class stores only the module and its providers.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.ordertracking.models.data.repository.OrderTrackingRepository;
import rogers.platform.feature.ordertracking.viewmodels.usecases.OrderTrackingUseCase;

public final class FeatureOrderTrackingModule_OrderTrackingUseCaseFactory implements Factory<OrderTrackingUseCase> {
  public final FeatureOrderTrackingModule module;

  public final Provider<OrderTrackingRepository> repositoryProvider;

  public final Provider<LanguageFacade> facadeProvider;

  public FeatureOrderTrackingModule_OrderTrackingUseCaseFactory(FeatureOrderTrackingModule module,
      Provider<OrderTrackingRepository> repositoryProvider,
      Provider<LanguageFacade> facadeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OrderTrackingUseCase get() {
    return provideInstance(module, repositoryProvider, facadeProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingUseCaseFactory create(
      FeatureOrderTrackingModule module, Provider<OrderTrackingRepository> repositoryProvider,
      Provider<LanguageFacade> facadeProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingUseCaseFactory(module, repositoryProvider, facadeProvider);
  }

  public static OrderTrackingUseCase provideInstance(FeatureOrderTrackingModule module,
      Provider<OrderTrackingRepository> repositoryProvider,
      Provider<LanguageFacade> facadeProvider) {
    // The repository is resolved first, then the facade; if the repository provider throws, the
    // facade is never requested.
    return orderTrackingUseCase(module, repositoryProvider.get(), facadeProvider.get());
  }

  public static OrderTrackingUseCase orderTrackingUseCase(FeatureOrderTrackingModule instance,
      OrderTrackingRepository repository, LanguageFacade facade) {
    // Guarantees a non-null use case: a null module result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.orderTrackingUseCase(repository, facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
