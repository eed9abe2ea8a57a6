/*
 * Supplies PpcBottomSheetViewModel instances for Dagger from three providers: strings, analytics
 * and the PPC analytics provider. The constructor or create keeps the providers, and each get()
 * goes through provideInstance, which resolves them in that order and builds a new view model
 * without caching it.
 */
package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;

public final class PpcBottomSheetViewModel_Factory implements Factory<PpcBottomSheetViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<StringProvider> stringProvider;

    public PpcBottomSheetViewModel_Factory(Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        this.stringProvider = stringProvider;
        this.analytics = analytics;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
    }

    public static PpcBottomSheetViewModel_Factory create(Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new PpcBottomSheetViewModel_Factory(stringProvider, analytics, ppcAnalyticsProvider);
    }

    /**
     * Static so a caller with its own providers can skip the factory. The three get() calls run
     * left to right, and a null provider throws a NullPointerException here rather than when the
     * factory is created.
     */
    public static PpcBottomSheetViewModel provideInstance(Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new PpcBottomSheetViewModel(stringProvider.get(), analytics.get(), ppcAnalyticsProvider.get());
    }

    @Override // javax.inject.Provider
    public PpcBottomSheetViewModel get() {
        return provideInstance(this.stringProvider, this.analytics, this.ppcAnalyticsProvider);
    }
}
