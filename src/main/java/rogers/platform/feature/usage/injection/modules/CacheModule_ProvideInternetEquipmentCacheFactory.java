/*
 * Assembles an InternetEquipmentCache from five dependencies: an InternetEquipmentCache.Provider,
 * the UsageSession, the InternetEquipmentDetailsApi, a LoadingHandler and a SchedulerFacade. get()
 * forwards the stored providers to provideInstance, which resolves each one and hands the values
 * to CacheModule.provideInternetEquipmentCache. The result is null-checked before it is returned.
 * Nothing is kept here, so each get() resolves all five providers and calls the module again.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.api.cache.InternetEquipmentCache;
import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi;

public final class CacheModule_ProvideInternetEquipmentCacheFactory implements Factory<InternetEquipmentCache> {
    public final CacheModule module;

    /**
     * This provides the nested InternetEquipmentCache.Provider type, not the cache itself; the
     * module method takes that nested value as its first argument.
     */
    public final Provider<InternetEquipmentCache.Provider> internetEquipmentCacheProvider;

    /**
     * Resolved on every get(), so a change in what this provider returns affects the next cache
     * built, not caches already returned.
     */
    public final Provider<UsageSession> usageSessionProvider;

    public final Provider<InternetEquipmentDetailsApi> internetEquipmentDetailsApiProvider;

    public final Provider<LoadingHandler> loadingHandlerProvider;

    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    /**
     * Stores the six arguments as given; none is resolved or null-checked until get() runs.
     */
    public CacheModule_ProvideInternetEquipmentCacheFactory(CacheModule module,
                                                            Provider<InternetEquipmentCache.Provider> internetEquipmentCacheProvider,
                                                            Provider<UsageSession> usageSessionProvider,
                                                            Provider<InternetEquipmentDetailsApi> internetEquipmentDetailsApiProvider,
                                                            Provider<LoadingHandler> loadingHandlerProvider,
                                                            Provider<SchedulerFacade> schedulerFacadeProvider) {
        this.module = module;
        this.internetEquipmentCacheProvider = internetEquipmentCacheProvider;
        this.usageSessionProvider = usageSessionProvider;
        this.internetEquipmentDetailsApiProvider = internetEquipmentDetailsApiProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
    }

    @Override
    public InternetEquipmentCache get() {
        // Passes the stored providers without resolving them; resolution happens inside
        // provideInstance.
        return provideInstance(module, internetEquipmentCacheProvider, usageSessionProvider, internetEquipmentDetailsApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    /**
     * Static counterpart of the constructor; it takes the providers in the same order that
     * provideInstance passes them on.
     */
    public static CacheModule_ProvideInternetEquipmentCacheFactory create(CacheModule module,
                                                                          Provider<InternetEquipmentCache.Provider> internetEquipmentCacheProvider,
                                                                          Provider<UsageSession> usageSessionProvider,
                                                                          Provider<InternetEquipmentDetailsApi> internetEquipmentDetailsApiProvider,
                                                                          Provider<LoadingHandler> loadingHandlerProvider,
                                                                          Provider<SchedulerFacade> schedulerFacadeProvider) {
        return new CacheModule_ProvideInternetEquipmentCacheFactory(module, internetEquipmentCacheProvider, usageSessionProvider, internetEquipmentDetailsApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    public static InternetEquipmentCache provideInstance(CacheModule module,
                                                         Provider<InternetEquipmentCache.Provider> internetEquipmentCacheProvider,
                                                         Provider<UsageSession> usageSessionProvider,
                                                         Provider<InternetEquipmentDetailsApi> internetEquipmentDetailsApiProvider,
                                                         Provider<LoadingHandler> loadingHandlerProvider,
                                                         Provider<SchedulerFacade> schedulerFacadeProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in this order:
        // cache provider, session, API, loading handler, scheduler. If one of them throws, the
        // later ones are not called and the module method never runs.
        return provideInternetEquipmentCache(module, internetEquipmentCacheProvider.get(), usageSessionProvider.get(), internetEquipmentDetailsApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
    }

    public static InternetEquipmentCache provideInternetEquipmentCache(CacheModule instance,
                                                                            InternetEquipmentCache.Provider provider, UsageSession session,
                                                                            InternetEquipmentDetailsApi api, LoadingHandler loadingHandler,
                                                                            SchedulerFacade schedulerFacade) {
        // Throws NullPointerException with this message if the module returns null; otherwise
        // returns the module's object unchanged.
        return Preconditions.checkNotNull(instance.provideInternetEquipmentCache(provider, session, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
