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

/**
 * Each get() creates a new PlanDetailsViewModel and asks all eleven providers for values then,
 * including the CoroutineDispatcher. Binding a different dispatcher provider therefore changes the
 * dispatcher used by every instance built afterwards.
 */
public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
    public final Provider<Analytics> analytics;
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
     * The parameter order is the view model's constructor order: device details, strings, order
     * summary, sharing integrity, change request, session, analytics, language, PPC analytics,
     * delegates, dispatcher. The fields above are listed in another order.
     */
    public PlanDetailsViewModel_Factory(Provider<DeviceDetailsUseCase> provider, Provider<StringProvider> provider2, Provider<OrderUpgradeSummaryUseCase> provider3, Provider<SharingIntegrityUseCase> provider4, Provider<CreateChangeRequestApiUseCase> provider5, Provider<AppSession> provider6, Provider<Analytics> provider7, Provider<LanguageFacade> provider8, Provider<PPCAnalytics.Provider> provider9, Provider<PPCDelegates> provider10, Provider<CoroutineDispatcher> provider11) {
        this.deviceDetailsUseCase = provider;
        this.stringProvider = provider2;
        this.orderUpgradeSummaryUseCase = provider3;
        this.sharingIntegrityUseCase = provider4;
        this.createChangeRequestApiUseCase = provider5;
        this.appSession = provider6;
        this.analytics = provider7;
        this.languageFacade = provider8;
        this.ppcAnalyticsProvider = provider9;
        this.ppcDelegates = provider10;
        this.coroutineDispatcher = provider11;
    }

    /**
     * Takes the same eleven providers in the same order as the constructor.
     */
    public static PlanDetailsViewModel_Factory create(Provider<DeviceDetailsUseCase> provider, Provider<StringProvider> provider2, Provider<OrderUpgradeSummaryUseCase> provider3, Provider<SharingIntegrityUseCase> provider4, Provider<CreateChangeRequestApiUseCase> provider5, Provider<AppSession> provider6, Provider<Analytics> provider7, Provider<LanguageFacade> provider8, Provider<PPCAnalytics.Provider> provider9, Provider<PPCDelegates> provider10, Provider<CoroutineDispatcher> provider11) {
        return new PlanDetailsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static PlanDetailsViewModel provideInstance(Provider<DeviceDetailsUseCase> provider, Provider<StringProvider> provider2, Provider<OrderUpgradeSummaryUseCase> provider3, Provider<SharingIntegrityUseCase> provider4, Provider<CreateChangeRequestApiUseCase> provider5, Provider<AppSession> provider6, Provider<Analytics> provider7, Provider<LanguageFacade> provider8, Provider<PPCAnalytics.Provider> provider9, Provider<PPCDelegates> provider10, Provider<CoroutineDispatcher> provider11) {
        // Providers are read left to right with one get() each. If one throws, no view model is
        // made and the later providers are not called.
        return new PlanDetailsViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
    }

    @Override // javax.inject.Provider
    public PlanDetailsViewModel get() {
        // Fields are passed in constructor order. Generic types are invariant, so swapping two of
        // these differently typed Provider arguments would not compile.
        return provideInstance(this.deviceDetailsUseCase, this.stringProvider, this.orderUpgradeSummaryUseCase, this.sharingIntegrityUseCase, this.createChangeRequestApiUseCase, this.appSession, this.analytics, this.languageFacade, this.ppcAnalyticsProvider, this.ppcDelegates, this.coroutineDispatcher);
    }
}
