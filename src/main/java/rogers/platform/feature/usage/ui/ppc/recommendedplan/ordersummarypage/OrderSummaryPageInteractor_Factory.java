/*
 * Builds OrderSummaryPageInteractor instances from eleven Dagger providers. These cover the PPC
 * and usage sessions, caches for subscription, plan upgrade summary, device, billing and account
 * details, a loading handler, the PPC API, an analytics facade and a logger. get() forwards the
 * stored providers to the static provideInstance. That method resolves every provider and passes
 * the results by position to the interactor constructor, so each get() yields a new interactor.
 * create() is the static way to build the factory, and provideInstance can also be used without a
 * factory object.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.ppc.PpcApi;

public final class OrderSummaryPageInteractor_Factory implements Factory<OrderSummaryPageInteractor> {
    /**
     * Field order matches constructor order, and provideInstance passes values to the interactor
     * in that same order. Adding or reordering a dependency therefore means changing the fields,
     * the constructor, create, get and provideInstance together.
     */
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<SubscriptionEntityFacade> subscriptionEntityFacadeProvider;
    public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;
    public final Provider<DeviceDetailsCache> deviceDetailsCacheProvider;
    public final Provider<UsageSession> usageSessionProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;
    public final Provider<PpcApi> ppcApiProvider;
    public final Provider<OmnitureFacade> omnitureFacadeProvider;
    public final Provider<AccountBillingCache> accountBillingCacheProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

    /**
     * Only stores the providers and resolves none of them, so the factory can exist before the
     * objects it depends on are available.
     */
    public OrderSummaryPageInteractor_Factory(Provider<PpcSession> ppcSessionProvider, Provider<SubscriptionEntityFacade> subscriptionEntityFacadeProvider, Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider, Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<PpcApi> ppcApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        this.ppcSessionProvider = ppcSessionProvider;
        this.subscriptionEntityFacadeProvider = subscriptionEntityFacadeProvider;
        this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
        this.deviceDetailsCacheProvider = deviceDetailsCacheProvider;
        this.usageSessionProvider = usageSessionProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.ppcApiProvider = ppcApiProvider;
        this.omnitureFacadeProvider = omnitureFacadeProvider;
        this.accountBillingCacheProvider = accountBillingCacheProvider;
        this.loggerProvider = loggerProvider;
        this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    }

    /**
     * The factory keeps no reference to what it returns, so every call produces a distinct
     * interactor.
     */
    @Override // javax.inject.Provider
    public OrderSummaryPageInteractor get() {
        return provideInstance(this.ppcSessionProvider, this.subscriptionEntityFacadeProvider, this.planUpgradeSummaryCacheProvider, this.deviceDetailsCacheProvider, this.usageSessionProvider, this.loadingHandlerProvider, this.ppcApiProvider, this.omnitureFacadeProvider, this.accountBillingCacheProvider, this.loggerProvider, this.accountDetailsCacheProvider);
    }

    /**
     * Same as calling the constructor. It gives wiring code a static entry point with the
     * identical parameter list.
     */
    public static OrderSummaryPageInteractor_Factory create(Provider<PpcSession> ppcSessionProvider, Provider<SubscriptionEntityFacade> subscriptionEntityFacadeProvider, Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider, Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<PpcApi> ppcApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        return new OrderSummaryPageInteractor_Factory(ppcSessionProvider, subscriptionEntityFacadeProvider, planUpgradeSummaryCacheProvider, deviceDetailsCacheProvider, usageSessionProvider, loadingHandlerProvider, ppcApiProvider, omnitureFacadeProvider, accountBillingCacheProvider, loggerProvider, accountDetailsCacheProvider);
    }

    /**
     * Resolves providers left to right in parameter order, starting with the PPC session and
     * ending with the account details cache. If any get() throws, later providers are not touched
     * and no interactor is built. No values are checked here, so a null from a provider reaches
     * the constructor as is.
     */
    public static OrderSummaryPageInteractor provideInstance(Provider<PpcSession> ppcSessionProvider, Provider<SubscriptionEntityFacade> subscriptionEntityFacadeProvider, Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider, Provider<DeviceDetailsCache> deviceDetailsCacheProvider, Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<PpcApi> ppcApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        return new OrderSummaryPageInteractor(ppcSessionProvider.get(), subscriptionEntityFacadeProvider.get(), planUpgradeSummaryCacheProvider.get(), deviceDetailsCacheProvider.get(), usageSessionProvider.get(), loadingHandlerProvider.get(), ppcApiProvider.get(), omnitureFacadeProvider.get(), accountBillingCacheProvider.get(), loggerProvider.get(), accountDetailsCacheProvider.get());
    }
}
