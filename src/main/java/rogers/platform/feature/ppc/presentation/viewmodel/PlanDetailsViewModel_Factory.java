/*
 * Assembles PlanDetailsViewModel instances for Dagger from eleven providers. These cover the
 * device details, order upgrade summary, sharing integrity and change-request creation use cases,
 * plus session, language, string, analytics, delegate and coroutine dispatcher dependencies. The
 * constructor or create stores the providers, and get() forwards them to provideInstance, which
 * resolves every one and passes the results in constructor order. Each get() builds a new view
 * model, so the providers are queried eleven times per call.
 */
package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.feature.ppc.delegates.PPCDelegates;
import rogers.platform.feature.ppc.domain.usecases.CreateChangeRequestApiUseCase;
import rogers.platform.feature.ppc.domain.usecases.OrderUpgradeSummaryUseCase;
import rogers.platform.feature.ppc.domain.usecases.SharingIntegrityUseCase;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.plan.usecase.DeviceDetailsUseCase;

public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
    public final Provider<Analytics> analytics;
    /**
     * Resolved on each get() and passed as the last constructor argument. Which dispatcher arrives
     * depends entirely on the binding behind this provider, so supplying a different provider
     * through create changes the dispatcher the view model receives.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcher;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<AppSession> appSession;
    public final Provider<CreateChangeRequestApiUseCase> createChangeRequestApiUseCase;
    public final Provider<DeviceDetailsUseCase> deviceDetailsUseCase;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<OrderUpgradeSummaryUseCase> orderUpgradeSummaryUseCase;
    public final Provider<PPCDelegates> ppcDelegates;
    public final Provider<SharingIntegrityUseCase> sharingIntegrityUseCase;
    public final Provider<StringProvider> stringProvider;

    /**
     * The parameter order here differs from the field order above. Only this order matters, since
     * create, provideInstance and get() all pass arguments positionally in it, from the device
     * details use case first to the dispatcher last. Providers are stored without null checks, so
     * a null one fails only when get() dereferences it.
     */
    public PlanDetailsViewModel_Factory(Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<StringProvider> stringProvider, Provider<OrderUpgradeSummaryUseCase> orderUpgradeSummaryUseCase, Provider<SharingIntegrityUseCase> sharingIntegrityUseCase, Provider<CreateChangeRequestApiUseCase> createChangeRequestApiUseCase, Provider<AppSession> appSession, Provider<Analytics> analytics, Provider<LanguageFacade> languageFacade, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<PPCDelegates> ppcDelegates, Provider<CoroutineDispatcher> coroutineDispatcher) {
        this.deviceDetailsUseCase = deviceDetailsUseCase;
        this.stringProvider = stringProvider;
        this.orderUpgradeSummaryUseCase = orderUpgradeSummaryUseCase;
        this.sharingIntegrityUseCase = sharingIntegrityUseCase;
        this.createChangeRequestApiUseCase = createChangeRequestApiUseCase;
        this.appSession = appSession;
        this.analytics = analytics;
        this.languageFacade = languageFacade;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
        this.ppcDelegates = ppcDelegates;
        this.coroutineDispatcher = coroutineDispatcher;
    }

    public static PlanDetailsViewModel_Factory create(Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<StringProvider> stringProvider, Provider<OrderUpgradeSummaryUseCase> orderUpgradeSummaryUseCase, Provider<SharingIntegrityUseCase> sharingIntegrityUseCase, Provider<CreateChangeRequestApiUseCase> createChangeRequestApiUseCase, Provider<AppSession> appSession, Provider<Analytics> analytics, Provider<LanguageFacade> languageFacade, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<PPCDelegates> ppcDelegates, Provider<CoroutineDispatcher> coroutineDispatcher) {
        return new PlanDetailsViewModel_Factory(deviceDetailsUseCase, stringProvider, orderUpgradeSummaryUseCase, sharingIntegrityUseCase, createChangeRequestApiUseCase, appSession, analytics, languageFacade, ppcAnalyticsProvider, ppcDelegates, coroutineDispatcher);
    }

    /**
     * Each provider's get() runs once per call, left to right. An exception from any of them, for
     * example from the dispatcher provider at the end, abandons construction after the earlier ten
     * have already been resolved.
     */
    public static PlanDetailsViewModel provideInstance(Provider<DeviceDetailsUseCase> deviceDetailsUseCase, Provider<StringProvider> stringProvider, Provider<OrderUpgradeSummaryUseCase> orderUpgradeSummaryUseCase, Provider<SharingIntegrityUseCase> sharingIntegrityUseCase, Provider<CreateChangeRequestApiUseCase> createChangeRequestApiUseCase, Provider<AppSession> appSession, Provider<Analytics> analytics, Provider<LanguageFacade> languageFacade, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<PPCDelegates> ppcDelegates, Provider<CoroutineDispatcher> coroutineDispatcher) {
        return new PlanDetailsViewModel(deviceDetailsUseCase.get(), stringProvider.get(), orderUpgradeSummaryUseCase.get(), sharingIntegrityUseCase.get(), createChangeRequestApiUseCase.get(), appSession.get(), analytics.get(), languageFacade.get(), ppcAnalyticsProvider.get(), ppcDelegates.get(), coroutineDispatcher.get());
    }

    /**
     * Delegates to the static path with the stored providers, so calling get() twice yields two
     * distinct PlanDetailsViewModel objects.
     */
    @Override // javax.inject.Provider
    public PlanDetailsViewModel get() {
        return provideInstance(this.deviceDetailsUseCase, this.stringProvider, this.orderUpgradeSummaryUseCase, this.sharingIntegrityUseCase, this.createChangeRequestApiUseCase, this.appSession, this.analytics, this.languageFacade, this.ppcAnalyticsProvider, this.ppcDelegates, this.coroutineDispatcher);
    }
}
