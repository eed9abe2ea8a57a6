package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;

/**
 * Reads strings, analytics and PPC analytics on each get(), giving a new PpcBottomSheetViewModel
 * every time.
 */
public final class PpcBottomSheetViewModel_Factory implements Factory<PpcBottomSheetViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<StringProvider> stringProvider;

    /**
     * The order strings, analytics, PPC analytics is shared with create and provideInstance and
     * matches the view model constructor.
     */
    public PpcBottomSheetViewModel_Factory(Provider<StringProvider> provider, Provider<Analytics> provider2, Provider<PPCAnalytics.Provider> provider3) {
        this.stringProvider = provider;
        this.analytics = provider2;
        this.ppcAnalyticsProvider = provider3;
    }

    public static PpcBottomSheetViewModel_Factory create(Provider<StringProvider> provider, Provider<Analytics> provider2, Provider<PPCAnalytics.Provider> provider3) {
        return new PpcBottomSheetViewModel_Factory(provider, provider2, provider3);
    }

    public static PpcBottomSheetViewModel provideInstance(Provider<StringProvider> provider, Provider<Analytics> provider2, Provider<PPCAnalytics.Provider> provider3) {
        return new PpcBottomSheetViewModel(provider.get(), provider2.get(), provider3.get());
    }

    @Override // javax.inject.Provider
    public PpcBottomSheetViewModel get() {
        return provideInstance(this.stringProvider, this.analytics, this.ppcAnalyticsProvider);
    }
}
