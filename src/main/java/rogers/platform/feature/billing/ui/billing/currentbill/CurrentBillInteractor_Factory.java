/*
 * Builds the current-bill interactor from eleven dependencies behind a Dagger Factory. The
 * constructor and create only store providers. get forwards them to provideInstance, which
 * resolves each one and calls the interactor's constructor. Fields are declared alphabetically,
 * but every method passes the providers in constructor order, so that order is the one to keep
 * when adding or moving a dependency.
 */
package rogers.platform.feature.billing.ui.billing.currentbill;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.billing.common.DownloadFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache;
import rogers.platform.service.api.sso.SsoApiEndpoints;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.api.v2.ApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class CurrentBillInteractor_Factory implements Factory<CurrentBillInteractor> {
    public final Provider<ActivatedUserSummaryCache> activatedUserSummaryCacheProvider;
    public final Provider<ApiEndpoints> apiEndpointsProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<DownloadFacade> downloadFacadeProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;
    public final Provider<OmnitureFacade> omnitureFacadeProvider;
    public final Provider<SessionFacade> sessionFacadeProvider;
    public final Provider<SsoApiEndpoints> ssoApiEndpointsProvider;
    public final Provider<SsoProvider> ssoProvider;
    public final Provider<StringProvider> stringProvider;

    /**
     * Builds a new interactor on every call. This factory keeps no instance, so any sharing has to
     * come from scoping applied around it.
     */
    @Override // javax.inject.Provider
    public CurrentBillInteractor get() {
        // Arguments follow the constructor's parameter order, not the alphabetical field order:
        // appSession first, then sessionFacade, languageFacade, apiEndpoints,
        // activatedUserSummaryCache, loadingHandler, downloadFacade, omnitureFacade,
        // ssoApiEndpoints, sso, and string last.
        return provideInstance(this.appSessionProvider, this.sessionFacadeProvider, this.languageFacadeProvider, this.apiEndpointsProvider, this.activatedUserSummaryCacheProvider, this.loadingHandlerProvider, this.downloadFacadeProvider, this.omnitureFacadeProvider, this.ssoApiEndpointsProvider, this.ssoProvider, this.stringProvider);
    }

    /**
     * Positional parameters: provider is the app session, provider2 the session facade, and so on
     * up to provider11 for strings. Each one is only stored here.
     */
    public CurrentBillInteractor_Factory(Provider<AppSession> provider, Provider<SessionFacade> provider2, Provider<LanguageFacade> provider3, Provider<ApiEndpoints> provider4, Provider<ActivatedUserSummaryCache> provider5, Provider<LoadingHandler> provider6, Provider<DownloadFacade> provider7, Provider<OmnitureFacade> provider8, Provider<SsoApiEndpoints> provider9, Provider<SsoProvider> provider10, Provider<StringProvider> provider11) {
        this.appSessionProvider = provider;
        this.sessionFacadeProvider = provider2;
        this.languageFacadeProvider = provider3;
        this.apiEndpointsProvider = provider4;
        this.activatedUserSummaryCacheProvider = provider5;
        this.loadingHandlerProvider = provider6;
        this.downloadFacadeProvider = provider7;
        this.omnitureFacadeProvider = provider8;
        this.ssoApiEndpointsProvider = provider9;
        this.ssoProvider = provider10;
        this.stringProvider = provider11;
    }

    /**
     * Static entry a component can use instead of the constructor. It takes the same eleven
     * providers in the same order.
     */
    public static CurrentBillInteractor_Factory create(Provider<AppSession> provider, Provider<SessionFacade> provider2, Provider<LanguageFacade> provider3, Provider<ApiEndpoints> provider4, Provider<ActivatedUserSummaryCache> provider5, Provider<LoadingHandler> provider6, Provider<DownloadFacade> provider7, Provider<OmnitureFacade> provider8, Provider<SsoApiEndpoints> provider9, Provider<SsoProvider> provider10, Provider<StringProvider> provider11) {
        return new CurrentBillInteractor_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Calls get on each provider exactly once, left to right as Java evaluates arguments, then
     * passes the results straight to the constructor. If one provider throws, construction stops
     * before any later provider is asked.
     */
    public static CurrentBillInteractor provideInstance(Provider<AppSession> provider, Provider<SessionFacade> provider2, Provider<LanguageFacade> provider3, Provider<ApiEndpoints> provider4, Provider<ActivatedUserSummaryCache> provider5, Provider<LoadingHandler> provider6, Provider<DownloadFacade> provider7, Provider<OmnitureFacade> provider8, Provider<SsoApiEndpoints> provider9, Provider<SsoProvider> provider10, Provider<StringProvider> provider11) {
        return new CurrentBillInteractor(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
    }
}
