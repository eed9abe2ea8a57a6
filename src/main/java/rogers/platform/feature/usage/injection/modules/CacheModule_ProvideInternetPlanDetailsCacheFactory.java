/*
 * Produces an InternetPlanDetailsCache by combining an InternetPlanDetailsCache.Provider, the
 * UsageSession, an InternetPlanDetailsApi, a LoadingHandler and a SchedulerFacade in
 * CacheModule.provideInternetPlanDetailsCache. Control runs from get() through provideInstance,
 * which resolves the providers, to provideInternetPlanDetailsCache, which calls the module and
 * rejects a null result. The factory holds only providers, so every get() repeats the whole chain,
 * and the module decides whether the same cache comes back.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache;
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi;

public final class CacheModule_ProvideInternetPlanDetailsCacheFactory implements Factory<InternetPlanDetailsCache> {
    public final CacheModule module;

    /**
     * Yields the nested InternetPlanDetailsCache.Provider type; the javax.inject.Provider around
     * it only delays getting that value.
     */
    public final Provider<InternetPlanDetailsCache.Provider> internetPlanDetailsCacheProvider;

    /**
     * The session is looked up on each get() call, not once at construction.
     */
    public final Provider<UsageSession> usageSessionProvider;

    public final Provider<InternetPlanDetailsApi> internetPlanDetailsApiProvider;

    public final Provider<LoadingHandler> loadingHandlerProvider;

    /**
     * Resolved last in provideInstance, after the API and the loading handler.
     */
    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    /**
     * Only stores references, so building the factory creates no dependencies.
     */
    public CacheModule_ProvideInternetPlanDetailsCacheFactory(CacheModule module,
                                                              Provider<InternetPlanDetailsCache.Provider> internetPlanDetailsCacheProvider,
                                                              Provider<UsageSession> usageSessionProvider,
                                                              Provider<InternetPlanDetailsApi> internetPlanDetailsApiProvider,
                                                              Provider<LoadingHandler> loadingHandlerProvider,
                                                              Provider<SchedulerFacade> schedulerFacadeProvider) {
        this.module = module;
        this.internetPlanDetailsCacheProvider = internetPlanDetailsCacheProvider;
        this.usageSessionProvider = usageSessionProvider;
        this.internetPlanDetailsApiProvider = internetPlanDetailsApiProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
    }

    @Override
    public InternetPlanDetailsCache get() {
        // Delegates to the static path, so instance callers and static callers share one
        // implementation.
        return provideInstance(module, internetPlanDetailsCacheProvider, usageSessionProvider, internetPlanDetailsApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    /**
     * Returns a new factory on each call and never reuses an existing one.
     */
    public static CacheModule_ProvideInternetPlanDetailsCacheFactory create(CacheModule module,
                                                                            Provider<InternetPlanDetailsCache.Provider> internetPlanDetailsCacheProvider,
                                                                            Provider<UsageSession> usageSessionProvider,
                                                                            Provider<InternetPlanDetailsApi> internetPlanDetailsApiProvider,
                                                                            Provider<LoadingHandler> loadingHandlerProvider,
                                                                            Provider<SchedulerFacade> schedulerFacadeProvider) {
        return new CacheModule_ProvideInternetPlanDetailsCacheFactory(module, internetPlanDetailsCacheProvider, usageSessionProvider, internetPlanDetailsApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    public static InternetPlanDetailsCache provideInstance(CacheModule module,
                                                            Provider<InternetPlanDetailsCache.Provider> internetPlanDetailsCacheProvider,
                                                            Provider<UsageSession> usageSessionProvider,
                                                            Provider<InternetPlanDetailsApi> internetPlanDetailsApiProvider,
                                                            Provider<LoadingHandler> loadingHandlerProvider,
                                                            Provider<SchedulerFacade> schedulerFacadeProvider) {
        // Arguments are evaluated left to right: plan-details provider, session, API, loading
        // handler, scheduler. An exception from any get() stops the later ones and skips the
        // module call.
        return provideInternetPlanDetailsCache(module, internetPlanDetailsCacheProvider.get(), usageSessionProvider.get(), internetPlanDetailsApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
    }

    public static InternetPlanDetailsCache provideInternetPlanDetailsCache(CacheModule instance,
                                                                                InternetPlanDetailsCache.Provider provider,
                                                                                UsageSession session,
                                                                                InternetPlanDetailsApi api,
                                                                                LoadingHandler loadingHandler,
                                                                                SchedulerFacade schedulerFacade) {
        // A non-null result from the module is returned as it is; a null raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideInternetPlanDetailsCache(provider, session, api, loadingHandler, schedulerFacade),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
