/*
 * Builds a WProfileCache as a Dagger Factory from four dependencies: a WSession, a ProjectWApi, a
 * LoadingHandler and a SchedulerFacade. Each get() resolves all four providers in that order, then
 * passes the values to CacheModule.provideWProfileCache and rejects a null result. No instance is
 * kept here, so repeated get() calls ask the providers and the module each time. Whether that
 * yields the same cache depends on them.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.w.WSession;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.feature.w.api.w.ProjectWApi;

public final class CacheModule_ProvideWProfileCacheFactory implements Factory<WProfileCache> {
    public final CacheModule module;
    public final Provider<WSession> sessionProvider;
    public final Provider<ProjectWApi> apiProvider;
    public final Provider<LoadingHandler> handlerProvider;
    public final Provider<SchedulerFacade> facadeProvider;

    public CacheModule_ProvideWProfileCacheFactory(CacheModule module, Provider<WSession> provider, Provider<ProjectWApi> provider2, Provider<LoadingHandler> provider3, Provider<SchedulerFacade> provider4) {
        this.module = module;
        this.sessionProvider = provider;
        this.apiProvider = provider2;
        this.handlerProvider = provider3;
        this.facadeProvider = provider4;
    }

    public static CacheModule_ProvideWProfileCacheFactory create(CacheModule cacheModule, Provider<WSession> provider, Provider<ProjectWApi> provider2, Provider<LoadingHandler> provider3, Provider<SchedulerFacade> provider4) {
        return new CacheModule_ProvideWProfileCacheFactory(cacheModule, provider, provider2, provider3, provider4);
    }

    /**
     * Every provider is resolved before the module is called, so a failure in any provider's get()
     * stops the call before provideWProfileCache runs.
     */
    public static WProfileCache provideInstance(CacheModule module, Provider<WSession> provider, Provider<ProjectWApi> provider2, Provider<LoadingHandler> provider3, Provider<SchedulerFacade> provider4) {
        WSession wSession = provider.get();
        ProjectWApi projectWApi = provider2.get();
        LoadingHandler loadingHandler = provider3.get();
        SchedulerFacade schedulerFacade = provider4.get();
        return CacheModule_ProvideWProfileCacheFactory.provideWProfileCache(module, wSession, projectWApi, loadingHandler, schedulerFacade);
    }

    public static WProfileCache provideWProfileCache(CacheModule cacheModule, WSession wSession, ProjectWApi projectWApi, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers only ever receive a non-null cache.
        return Preconditions.checkNotNull(cacheModule.provideWProfileCache(wSession, projectWApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WProfileCache get() {
        // Copying two providers to locals changes nothing. The call below behaves the same as
        // passing the fields directly.
        Provider<LoadingHandler> provider = this.handlerProvider;
        Provider<SchedulerFacade> provider2 = this.facadeProvider;
        return CacheModule_ProvideWProfileCacheFactory.provideInstance(this.module, this.sessionProvider, this.apiProvider, provider, provider2);
    }
}
