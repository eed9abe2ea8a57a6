/*
 * Supplies WirelessOfferServiceImpl objects through Dagger's Factory interface and holds Providers
 * for a WirelessOffersRepository, an OfferCentralDelegate and a LanguageFacade. get() forwards the
 * stored Providers to provideInstance. provideInstance calls get() on each Provider in argument
 * order (repository, delegate, language facade) and passes the three results into a new
 * WirelessOfferServiceImpl. Whether those Providers return shared or fresh objects depends on how
 * they were bound, because the factory caches nothing itself.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.offercentral.delegates.OfferCentralDelegate;
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepository;

public final class WirelessOfferServiceImpl_Factory implements Factory<WirelessOfferServiceImpl> {
  private final Provider<WirelessOffersRepository> repositoryProvider;

  private final Provider<OfferCentralDelegate> offerCentralDelegateProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Stores the three Providers without resolving them, so no dependency is fetched until get() or
   * provideInstance runs.
   */
  public WirelessOfferServiceImpl_Factory(Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegate> offerCentralDelegateProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.offerCentralDelegateProvider = offerCentralDelegateProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public WirelessOfferServiceImpl get() {
    return provideInstance(repositoryProvider, offerCentralDelegateProvider, languageFacadeProvider);
  }

  public static WirelessOfferServiceImpl_Factory create(
      Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegate> offerCentralDelegateProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new WirelessOfferServiceImpl_Factory(repositoryProvider, offerCentralDelegateProvider, languageFacadeProvider);
  }

  /**
   * Builds directly from resolved dependencies and ignores any stored Providers. The arguments
   * must be given in the constructor's order.
   */
  public static WirelessOfferServiceImpl newWirelessOfferServiceImpl(
      WirelessOffersRepository repository, OfferCentralDelegate offerCentralDelegate,
      LanguageFacade languageFacade) {
    return new WirelessOfferServiceImpl(repository, offerCentralDelegate, languageFacade);
  }

  public static WirelessOfferServiceImpl provideInstance(
      Provider<WirelessOffersRepository> repositoryProvider,
      Provider<OfferCentralDelegate> offerCentralDelegateProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new WirelessOfferServiceImpl(repositoryProvider.get(), offerCentralDelegateProvider.get(), languageFacadeProvider.get());
  }
}
