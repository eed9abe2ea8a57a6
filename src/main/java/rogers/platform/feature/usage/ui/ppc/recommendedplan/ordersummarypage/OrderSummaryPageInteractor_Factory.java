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

/**
 * Every call to get() builds a new OrderSummaryPageInteractor, and nothing here keeps the result.
 * Any sharing of one interactor has to come from the scope that binds this factory or from the
 * providers themselves.
 */
public final class OrderSummaryPageInteractor_Factory implements Factory<OrderSummaryPageInteractor> {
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
     * The providers are only stored here. None is resolved until get(), so creating the factory
     * creates no dependencies.
     */
    public OrderSummaryPageInteractor_Factory(Provider<PpcSession> provider, Provider<SubscriptionEntityFacade> provider2, Provider<PlanUpgradeSummaryCache> provider3, Provider<DeviceDetailsCache> provider4, Provider<UsageSession> provider5, Provider<LoadingHandler> provider6, Provider<PpcApi> provider7, Provider<OmnitureFacade> provider8, Provider<AccountBillingCache> provider9, Provider<Logger> provider10, Provider<AccountDetailsCache> provider11) {
        this.ppcSessionProvider = provider;
        this.subscriptionEntityFacadeProvider = provider2;
        this.planUpgradeSummaryCacheProvider = provider3;
        this.deviceDetailsCacheProvider = provider4;
        this.usageSessionProvider = provider5;
        this.loadingHandlerProvider = provider6;
        this.ppcApiProvider = provider7;
        this.omnitureFacadeProvider = provider8;
        this.accountBillingCacheProvider = provider9;
        this.loggerProvider = provider10;
        this.accountDetailsCacheProvider = provider11;
    }

    @Override // javax.inject.Provider
    public OrderSummaryPageInteractor get() {
        // Delegates to provideInstance so that the instance path and the static path build the
        // interactor the same way.
        return provideInstance(this.ppcSessionProvider, this.subscriptionEntityFacadeProvider, this.planUpgradeSummaryCacheProvider, this.deviceDetailsCacheProvider, this.usageSessionProvider, this.loadingHandlerProvider, this.ppcApiProvider, this.omnitureFacadeProvider, this.accountBillingCacheProvider, this.loggerProvider, this.accountDetailsCacheProvider);
    }

    /**
     * Static entry point that is equivalent to the constructor, with the same provider order.
     */
    public static OrderSummaryPageInteractor_Factory create(Provider<PpcSession> provider, Provider<SubscriptionEntityFacade> provider2, Provider<PlanUpgradeSummaryCache> provider3, Provider<DeviceDetailsCache> provider4, Provider<UsageSession> provider5, Provider<LoadingHandler> provider6, Provider<PpcApi> provider7, Provider<OmnitureFacade> provider8, Provider<AccountBillingCache> provider9, Provider<Logger> provider10, Provider<AccountDetailsCache> provider11) {
        return new OrderSummaryPageInteractor_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Providers are resolved left to right, in constructor parameter order, each exactly once per
     * call. If the interactor constructor gains, loses or reorders a parameter, this call, create
     * and the constructor above must change together. Only the positions link each provider to its
     * parameter.
     */
    public static OrderSummaryPageInteractor provideInstance(Provider<PpcSession> provider, Provider<SubscriptionEntityFacade> provider2, Provider<PlanUpgradeSummaryCache> provider3, Provider<DeviceDetailsCache> provider4, Provider<UsageSession> provider5, Provider<LoadingHandler> provider6, Provider<PpcApi> provider7, Provider<OmnitureFacade> provider8, Provider<AccountBillingCache> provider9, Provider<Logger> provider10, Provider<AccountDetailsCache> provider11) {
        return new OrderSummaryPageInteractor(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
    }
}
