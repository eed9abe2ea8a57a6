/*
 * Builds ManageDataInteractor instances from eight dependency providers: two top-up caches, the
 * account billing cache, the top-up session, the top-up API, a loading handler, the SSO provider
 * and an analytics facade. create() and the constructor only store these providers. Each get()
 * call resolves all eight and constructs a new interactor, so no instance is cached here. Any
 * reuse of a single interactor depends on the providers or on whatever wraps this factory.
 */
package rogers.platform.feature.topup.ui.manage.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.topup.TopUpSession;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.topup.api.cache.PlanDetailsCache;
import rogers.platform.feature.topup.api.topup.TopUpApi;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.sso.SsoProvider;

public final class ManageDataInteractor_Factory implements Factory<ManageDataInteractor> {
  @Override
  public ManageDataInteractor get() {
    // Hands the stored providers to the static provideInstance so both paths build the interactor
    // the same way. Nothing is memoized, so two get() calls yield two distinct interactors.
    return provideInstance(currentTopUpCacheProvider,
                           planDetailsCacheProvider,
                           accountBillingCacheProvider,
                           topUpSessionProvider,
                           topUpApiProvider,
                           loadingHandlerProvider,
                           ssoProvider,
                           omnitureProvider);
  }

  /**
   * This static hook is equivalent to the public constructor. It stores the providers without
   * resolving any, so a provider that fails goes unnoticed until get() or provideInstance runs.
   */
  public static ManageDataInteractor_Factory create(
      final Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      final Provider<PlanDetailsCache> planDetailsCacheProvider,
      final Provider<AccountBillingCache> accountBillingCacheProvider,
      final Provider<TopUpSession> topUpSessionProvider,
      final Provider<TopUpApi> topUpApiProvider, final Provider<LoadingHandler> loadingHandlerProvider,
      final Provider<SsoProvider> ssoProvider, final Provider<OmnitureFacade> omnitureProvider) {
    return new ManageDataInteractor_Factory(currentTopUpCacheProvider, planDetailsCacheProvider, accountBillingCacheProvider, topUpSessionProvider, topUpApiProvider, loadingHandlerProvider, ssoProvider, omnitureProvider);
  }

  public static ManageDataInteractor provideInstance(
      final Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      final Provider<PlanDetailsCache> planDetailsCacheProvider,
      final Provider<AccountBillingCache> accountBillingCacheProvider,
      final Provider<TopUpSession> topUpSessionProvider,
      final Provider<TopUpApi> topUpApiProvider, final Provider<LoadingHandler> loadingHandlerProvider,
      final Provider<SsoProvider> ssoProvider, final Provider<OmnitureFacade> omnitureProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order. If one
    // throws, those before it have already been called and no interactor is built.
    return new ManageDataInteractor(currentTopUpCacheProvider.get(), planDetailsCacheProvider.get(), accountBillingCacheProvider.get(), topUpSessionProvider.get(), topUpApiProvider.get(), loadingHandlerProvider.get(), ssoProvider.get(), omnitureProvider.get());
  }

  /**
   * These fields are public and final, set once by the constructor and read on every get().
   */
  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<PlanDetailsCache> planDetailsCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<TopUpSession> topUpSessionProvider;

  public final Provider<TopUpApi> topUpApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<OmnitureFacade> omnitureProvider;

  /**
   * The providers are not null-checked. A null provider surfaces as a NullPointerException at the
   * first get().
   */
  public ManageDataInteractor_Factory(final Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      final Provider<PlanDetailsCache> planDetailsCacheProvider,
      final Provider<AccountBillingCache> accountBillingCacheProvider,
      final Provider<TopUpSession> topUpSessionProvider,
      final Provider<TopUpApi> topUpApiProvider, final Provider<LoadingHandler> loadingHandlerProvider,
      final Provider<SsoProvider> ssoProvider, final Provider<OmnitureFacade> omnitureProvider) {
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.planDetailsCacheProvider = planDetailsCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.topUpSessionProvider = topUpSessionProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.ssoProvider = ssoProvider;
    this.omnitureProvider = omnitureProvider;
  }
}
