/*
 * Builds a new TopUpsInteractor on each get. Its inputs are two caches, an AddDataType, an
 * SsoProvider and an OmnitureFacade. get resolves all five providers through provideInstance and
 * passes them to the interactor constructor. The interactor therefore shares cache state with
 * other code only when the cache providers hand back shared instances.
 */
package rogers.platform.feature.topup.ui.add.topups;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;
import rogers.platform.feature.topup.ui.add.AddDataType;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.sso.SsoProvider;

public final class TopUpsInteractor_Factory implements Factory<TopUpsInteractor> {
  public final Provider<AvailableTopUpCache> availableTopUpCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  /**
   * Resolved on every get like the other providers, so a change in the bound AddDataType shows up
   * only in interactors built afterwards.
   */
  public final Provider<AddDataType> addDataTypeProvider;

  /**
   * Wraps the SsoProvider object; get must be called on this field to reach it.
   */
  public final Provider<SsoProvider> ssoProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public TopUpsInteractor_Factory(Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AddDataType> addDataTypeProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.availableTopUpCacheProvider = availableTopUpCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.addDataTypeProvider = addDataTypeProvider;
    this.ssoProvider = ssoProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  @Override
  public TopUpsInteractor get() {
    return provideInstance(availableTopUpCacheProvider, accountBillingCacheProvider, addDataTypeProvider, ssoProvider, omnitureFacadeProvider);
  }

  /**
   * Keeps the providers unresolved, so building the factory does not touch either cache.
   */
  public static TopUpsInteractor_Factory create(
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AddDataType> addDataTypeProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new TopUpsInteractor_Factory(availableTopUpCacheProvider, accountBillingCacheProvider, addDataTypeProvider, ssoProvider, omnitureFacadeProvider);
  }

  public static TopUpsInteractor provideInstance(
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AddDataType> addDataTypeProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // Arguments are evaluated left to right: the available top-up cache is obtained first and the
    // OmnitureFacade last. If any provider throws, construction stops and no interactor is
    // created.
    return new TopUpsInteractor(availableTopUpCacheProvider.get(), accountBillingCacheProvider.get(), addDataTypeProvider.get(), ssoProvider.get(), omnitureFacadeProvider.get());
  }
}
