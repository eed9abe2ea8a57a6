/*
 * Builds a BillingHistoryInteractor for Dagger from four providers: the activated user summary
 * cache, a loading handler, a download facade and the app session. get delegates to the static
 * provideInstance, which resolves each provider once and passes the results to the interactor's
 * constructor in that fixed order. create is the static entry point that wraps the providers in a
 * new factory.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.billing.common.DownloadFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache;

public final class BillingHistoryInteractor_Factory implements Factory<BillingHistoryInteractor> {
    /**
     * Each call resolves the providers again and returns a new interactor, because this factory
     * caches nothing itself.
     */
    @Override
    public final BillingHistoryInteractor get() {
        return provideInstance(
            activatedUserSummaryCacheProvider,
            loadingHandlerProvider,
            downloadFacadeProvider,
            appSessionProvider
        );
    }

    /**
     * The providers are held rather than their values, so nothing is resolved until get runs.
     */
    public final Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider;

    public final Provider<LoadingHandler> loadingHandlerProvider;

    public final Provider<DownloadFacade> downloadFacadeProvider;

    public final Provider<AppSession> appSessionProvider;

    public BillingHistoryInteractor_Factory(
        final Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider,
        final Provider<LoadingHandler> loadingHandlerProvider,
        final Provider<DownloadFacade> downloadFacadeProvider,
        final Provider<AppSession> appSessionProvider
    ) {
        this.activatedUserSummaryCacheProvider = activatedUserSummaryCacheProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.downloadFacadeProvider = downloadFacadeProvider;
        this.appSessionProvider = appSessionProvider;
    }

    public static BillingHistoryInteractor_Factory create(
        final Provider<ActivatedUserSummaryCache> activatedUserSummaryCache,
        final Provider<LoadingHandler> loadingHandler,
        final Provider<DownloadFacade> downloadFacade,
        final Provider<AppSession> appSession
    ) {
        return new BillingHistoryInteractor_Factory(
            activatedUserSummaryCache,
            loadingHandler,
            downloadFacade,
            appSession
        );
    }

    /**
     * The parameter order matches the interactor constructor: cache, loading handler, download
     * facade, session. Each resolved value binds to the constructor parameter in the same
     * position.
     */
    public static BillingHistoryInteractor provideInstance(
        final Provider<ActivatedUserSummaryCache> activatedUserSummaryCache,
        final Provider<LoadingHandler> loadingHandler,
        final Provider<DownloadFacade> downloadFacade,
        final Provider<AppSession> appSession
    ) {
        return new BillingHistoryInteractor(
            activatedUserSummaryCache.get(),
            loadingHandler.get(),
            downloadFacade.get(),
            appSession.get()
        );
    }
}
