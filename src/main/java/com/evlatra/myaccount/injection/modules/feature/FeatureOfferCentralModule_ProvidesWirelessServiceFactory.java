/*
 * Supplies a WirelessOfferService by gathering a WirelessOffersRepository, an
 * OfferCentralDelegateImpl and a LanguageFacade from their providers and passing them to
 * FeatureOfferCentralModule.providesWirelessService. Control runs from get() to provideInstance
 * and then to providesWirelessService, the last of which calls the module and refuses a null
 * return. Nothing is stored between calls apart from the module and the three providers, so each
 * get() asks every provider and the module afresh.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.ui.main.offercentral.delegates.OfferCentralDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepository;
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService;

public final class FeatureOfferCentralModule_ProvidesWirelessServiceFactory implements Factory<WirelessOfferService> {
  public final FeatureOfferCentralModule module;

  public final Provider<WirelessOffersRepository> repositoryProvider;

  /**
   * Typed with the concrete OfferCentralDelegateImpl rather than an abstraction, so whatever
   * supplies this provider must yield that exact class or a subclass of it.
   */
  public final Provider<OfferCentralDelegateImpl> delegateProvider;

  public final Provider<LanguageFacade> facadeProvider;

  public FeatureOfferCentralModule_ProvidesWirelessServiceFactory(FeatureOfferCentralModule module,
      Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegateImpl> delegateProvider, Provider<LanguageFacade> facadeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.delegateProvider = delegateProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public WirelessOfferService get() {
    return provideInstance(module, repositoryProvider, delegateProvider, facadeProvider);
  }

  public static FeatureOfferCentralModule_ProvidesWirelessServiceFactory create(
      FeatureOfferCentralModule module, Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegateImpl> delegateProvider, Provider<LanguageFacade> facadeProvider) {
    return new FeatureOfferCentralModule_ProvidesWirelessServiceFactory(module, repositoryProvider, delegateProvider, facadeProvider);
  }

  public static WirelessOfferService provideInstance(FeatureOfferCentralModule module,
      Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegateImpl> delegateProvider, Provider<LanguageFacade> facadeProvider) {
    // Providers are resolved left to right, repository then delegate then facade; an exception
    // from any one stops the remaining lookups and the module call.
    return providesWirelessService(module, repositoryProvider.get(), delegateProvider.get(), facadeProvider.get());
  }

  public static WirelessOfferService providesWirelessService(FeatureOfferCentralModule instance,
      WirelessOffersRepository repository, OfferCentralDelegateImpl delegate,
      LanguageFacade facade) {
    // A null from the module turns into a NullPointerException with this message, so get() either
    // returns a service or throws.
    return Preconditions.checkNotNull(instance.providesWirelessService(repository, delegate, facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
