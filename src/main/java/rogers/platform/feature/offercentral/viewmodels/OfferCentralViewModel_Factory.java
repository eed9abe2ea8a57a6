/*
 * Builds OfferCentralViewModel objects through Dagger's Factory interface from two Providers, one
 * for an OfferService and one for an SsoTokenUseCase. get() passes the stored Providers to
 * provideInstance. provideInstance resolves each Provider once per call and hands the results to
 * the view model constructor, so every get() returns a new view model. create wraps a pair of
 * Providers in a factory, while newOfferCentralViewModel builds straight from dependencies that
 * are already resolved.
 */
package rogers.platform.feature.offercentral.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.offercentral.models.OfferService;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

public final class OfferCentralViewModel_Factory implements Factory<OfferCentralViewModel> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<SsoTokenUseCase> ssoTokenUseCaseProvider;

  public OfferCentralViewModel_Factory(Provider<OfferService> offerServiceProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.ssoTokenUseCaseProvider = ssoTokenUseCaseProvider;
  }

  @Override
  public OfferCentralViewModel get() {
    return provideInstance(offerServiceProvider, ssoTokenUseCaseProvider);
  }

  public static OfferCentralViewModel_Factory create(
      Provider<OfferService> offerServiceProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider) {
    return new OfferCentralViewModel_Factory(offerServiceProvider, ssoTokenUseCaseProvider);
  }

  /**
   * Uses no Providers at all: the caller supplies both dependencies itself, in the constructor's
   * order of service first, token use case second.
   */
  public static OfferCentralViewModel newOfferCentralViewModel(OfferService offerService,
      SsoTokenUseCase ssoTokenUseCase) {
    return new OfferCentralViewModel(offerService, ssoTokenUseCase);
  }

  public static OfferCentralViewModel provideInstance(
      Provider<OfferService> offerServiceProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider) {
    return new OfferCentralViewModel(offerServiceProvider.get(), ssoTokenUseCaseProvider.get());
  }
}
