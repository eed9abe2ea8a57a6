/*
 * Builds an InternetErrorPresenter from eight providers: view, interactor, ArchRouter, strings,
 * analytics, usage analytics, Stylu and a style integer. create and the constructor only store the
 * providers. get forwards them to provideInstance, which resolves each one once and calls the
 * presenter constructor in a fixed order, so every get returns a new presenter.
 */
package rogers.platform.feature.internet.ui.error;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;

import unnamed.ArchRouter;

public final class InternetErrorPresenter_Factory implements Factory<InternetErrorPresenter> {
    public final Provider<Analytics> analyticsProvider;
    public final Provider<ArchRouter> archRouterProvider;
    public final Provider<InternetErrorContract.Interactor> interactorProvider;
    public final Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<StringProvider> stringProvider;
    /**
     * Boxed style value. provideInstance unboxes it with intValue, so this provider must yield a
     * non-null Integer or presenter construction throws NullPointerException.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<InternetErrorContract.View> viewProvider;

    /**
     * The parameter order (view, interactor, ArchRouter, strings, analytics, usage analytics,
     * Stylu, style) differs from the field declaration order. create, provideInstance and the
     * presenter constructor all use this parameter order, so a reordering here must be mirrored in
     * each.
     */
    public InternetErrorPresenter_Factory(Provider<InternetErrorContract.View> viewProvider, Provider<InternetErrorContract.Interactor> interactorProvider, Provider<ArchRouter> archRouterProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.archRouterProvider = archRouterProvider;
        this.stringProvider = stringProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.styluProvider = styluProvider;
        this.styleProvider = styleProvider;
    }

    public static InternetErrorPresenter_Factory create(Provider<InternetErrorContract.View> viewProvider, Provider<InternetErrorContract.Interactor> interactorProvider, Provider<ArchRouter> archRouterProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        return new InternetErrorPresenter_Factory(viewProvider, interactorProvider, archRouterProvider, stringProvider, analyticsProvider, usageAnalyticsProvider, styluProvider, styleProvider);
    }

    /**
     * Providers are resolved left to right, view first and style last, so any provider that builds
     * an object on get does so in that order. The presenter receives the style as a primitive int.
     */
    public static InternetErrorPresenter provideInstance(Provider<InternetErrorContract.View> viewProvider, Provider<InternetErrorContract.Interactor> interactorProvider, Provider<ArchRouter> archRouterProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        return new InternetErrorPresenter(viewProvider.get(), interactorProvider.get(), archRouterProvider.get(), stringProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), styluProvider.get(), styleProvider.get().intValue());
    }

    @Override // javax.inject.Provider
    public InternetErrorPresenter get() {
        return provideInstance(this.viewProvider, this.interactorProvider, this.archRouterProvider, this.stringProvider, this.analyticsProvider, this.usageAnalyticsProvider, this.styluProvider, this.styleProvider);
    }
}
