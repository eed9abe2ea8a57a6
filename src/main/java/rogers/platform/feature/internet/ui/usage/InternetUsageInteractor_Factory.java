/*
 * Builds an InternetUsageInteractor from six dependencies: the app session, the usage details
 * cache, the daily internet usage API, a loading handler, the internet usage summary cache and the
 * internet plan details cache. The factory stores one provider per dependency. get() delegates to
 * provideInstance, which pulls one value from each provider and passes them to the interactor
 * constructor in that fixed order. No instance is kept, so each get() yields a new interactor.
 */
package rogers.platform.feature.internet.ui.usage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi;
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache;
import rogers.platform.service.AppSession;

public final class InternetUsageInteractor_Factory implements Factory<InternetUsageInteractor> {
    public final Provider<AppSession> sessionProvider;
    public final Provider<UsageDetailsCache> usageDetailsCacheProvider;
    public final Provider<DailyUsageInternetApi> dailyUsageApiProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;
    public final Provider<UsageInternetSummaryCache> usageSummaryCacheProvider;
    public final Provider<InternetPlanDetailsCache> planDetailsCacheProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() runs, so building the factory
     * does not touch the session, the caches or the API.
     */
    public InternetUsageInteractor_Factory(Provider<AppSession> sessionProvider, Provider<UsageDetailsCache> usageDetailsCacheProvider, Provider<DailyUsageInternetApi> dailyUsageApiProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<UsageInternetSummaryCache> usageSummaryCacheProvider, Provider<InternetPlanDetailsCache> planDetailsCacheProvider) {
        this.sessionProvider = sessionProvider;
        this.usageDetailsCacheProvider = usageDetailsCacheProvider;
        this.dailyUsageApiProvider = dailyUsageApiProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.usageSummaryCacheProvider = usageSummaryCacheProvider;
        this.planDetailsCacheProvider = planDetailsCacheProvider;
    }

    @Override
    public InternetUsageInteractor get() {
        return provideInstance(sessionProvider, usageDetailsCacheProvider, dailyUsageApiProvider, loadingHandlerProvider, usageSummaryCacheProvider, planDetailsCacheProvider);
    }

    /**
     * Returns a new factory on each call, so callers that want one shared factory must keep the
     * returned object.
     */
    public static InternetUsageInteractor_Factory create(Provider<AppSession> sessionProvider, Provider<UsageDetailsCache> usageDetailsCacheProvider, Provider<DailyUsageInternetApi> dailyUsageApiProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<UsageInternetSummaryCache> usageSummaryCacheProvider, Provider<InternetPlanDetailsCache> planDetailsCacheProvider) {
        return new InternetUsageInteractor_Factory(sessionProvider, usageDetailsCacheProvider, dailyUsageApiProvider, loadingHandlerProvider, usageSummaryCacheProvider, planDetailsCacheProvider);
    }

    /**
     * Providers are resolved left to right in argument order, so the session is obtained first and
     * the plan details cache last. A provider that throws stops construction before the interactor
     * exists.
     */
    public static InternetUsageInteractor provideInstance(Provider<AppSession> sessionProvider, Provider<UsageDetailsCache> usageDetailsCacheProvider, Provider<DailyUsageInternetApi> dailyUsageApiProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<UsageInternetSummaryCache> usageSummaryCacheProvider, Provider<InternetPlanDetailsCache> planDetailsCacheProvider) {
        return new InternetUsageInteractor(sessionProvider.get(), usageDetailsCacheProvider.get(), dailyUsageApiProvider.get(), loadingHandlerProvider.get(), usageSummaryCacheProvider.get(), planDetailsCacheProvider.get());
    }
}
