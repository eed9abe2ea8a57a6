/*
 * Supplies AddConfirmationInteractor objects by holding twelve javax.inject providers and
 * resolving them only when an interactor is requested. The constructor and create merely store the
 * providers. get forwards them to the static provideInstance, which calls each provider once and
 * passes the results positionally to the interactor constructor. Because resolution happens per
 * call, every get builds a new interactor from whatever the providers yield at that moment, such
 * as the current fragment, the caches, the API client, the session and the message and label
 * strings.
 */
package rogers.platform.feature.topup.ui.add.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.topup.api.topup.TopUpApi;
import rogers.platform.feature.topup.ui.add.AddDataType;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class AddConfirmationInteractor_Factory implements Factory<AddConfirmationInteractor> {
  public final Provider<AddConfirmationFragment> fragmentProvider;

  public final Provider<AvailableTopUpCache> availableTopUpCacheProvider;

  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<TopUpApi> topUpApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<AddDataType> typeProvider;

  /**
   * Both this and labelProvider are Provider<String>, so the type system cannot tell them apart.
   * They are kept distinct only by their position in each parameter list, which must stay message
   * before label.
   */
  public final Provider<String> messageProvider;

  public final Provider<String> labelProvider;

  public final Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Only stores the providers and resolves nothing here, so building the factory is cheap and a
   * provider failure surfaces later, on get.
   */
  public AddConfirmationInteractor_Factory(Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AddDataType> typeProvider, Provider<String> messageProvider,
      Provider<String> labelProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AppSession> appSessionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.availableTopUpCacheProvider = availableTopUpCacheProvider;
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.typeProvider = typeProvider;
    this.messageProvider = messageProvider;
    this.labelProvider = labelProvider;
    this.interactorDelegateProvider = interactorDelegateProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public AddConfirmationInteractor get() {
    // Passes the stored providers in the fixed order provideInstance expects; each call yields a
    // new interactor rather than a cached one.
    return provideInstance(fragmentProvider, availableTopUpCacheProvider, currentTopUpCacheProvider, accountBillingCacheProvider, topUpApiProvider, loadingHandlerProvider, typeProvider, messageProvider, labelProvider, interactorDelegateProvider, omnitureFacadeProvider, appSessionProvider);
  }

  /**
   * Static alternative to the constructor, taking identical arguments in identical order. It
   * allocates a new factory each time, unlike the single-INSTANCE factories that have no
   * dependencies.
   */
  public static AddConfirmationInteractor_Factory create(
      Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AddDataType> typeProvider, Provider<String> messageProvider,
      Provider<String> labelProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AppSession> appSessionProvider) {
    return new AddConfirmationInteractor_Factory(fragmentProvider, availableTopUpCacheProvider, currentTopUpCacheProvider, accountBillingCacheProvider, topUpApiProvider, loadingHandlerProvider, typeProvider, messageProvider, labelProvider, interactorDelegateProvider, omnitureFacadeProvider, appSessionProvider);
  }

  /**
   * Usable without a factory instance by code that already holds the providers; each provider's
   * get runs exactly once per call.
   */
  public static AddConfirmationInteractor provideInstance(
      Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AddDataType> typeProvider, Provider<String> messageProvider,
      Provider<String> labelProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AppSession> appSessionProvider) {
    // Providers are invoked left to right as written, fragment first and appSession last. If one
    // throws, the ones after it are never called and no interactor is built.
    return new AddConfirmationInteractor(fragmentProvider.get(), availableTopUpCacheProvider.get(), currentTopUpCacheProvider.get(), accountBillingCacheProvider.get(), topUpApiProvider.get(), loadingHandlerProvider.get(), typeProvider.get(), messageProvider.get(), labelProvider.get(), interactorDelegateProvider.get(), omnitureFacadeProvider.get(), appSessionProvider.get());
  }
}
