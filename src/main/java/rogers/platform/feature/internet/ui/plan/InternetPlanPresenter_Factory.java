/*
 * Builds an InternetPlanPresenter from twelve providers: the plan screen's view, interactor and
 * router, a scheduler, string, language and spannable helpers, analytics, usage analytics, Stylu,
 * a ConfigManager and a style integer. create and the constructor only store the providers. get
 * passes the stored fields to provideInstance, which resolves each provider once and calls the
 * presenter constructor, so every get returns a new presenter wired to the current provider
 * outputs.
 */
package rogers.platform.feature.internet.ui.plan;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class InternetPlanPresenter_Factory implements Factory<InternetPlanPresenter> {
    public final Provider<LanguageFacade> languageProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<ConfigManager> configManagerProvider;
    public final Provider<SchedulerFacade> schedulerProvider;
    public final Provider<SpannableFacade> spannableProvider;
    public final Provider<InternetPlanContract.Interactor> interactorProvider;
    /**
     * Typed as the contract's Router interface, so whatever is bound to
     * InternetPlanContract.Router is passed in, for instance an InternetPlanRouter built by its
     * own factory.
     */
    public final Provider<InternetPlanContract.Router> routerProvider;
    public final Provider<InternetPlanContract.View> viewProvider;
    /**
     * Boxed style value. provideInstance unboxes it with intValue, so its provider must yield a
     * non-null Integer or presenter construction throws NullPointerException.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider;

    /**
     * Takes twelve providers in the presenter's constructor order, view first and style last. The
     * fields above are declared in a different order, so matching arguments by position against
     * the fields would misplace them.
     */
    public InternetPlanPresenter_Factory(Provider<InternetPlanContract.View> viewProvider, Provider<InternetPlanContract.Interactor> interactorProvider, Provider<InternetPlanContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider, Provider<SpannableFacade> spannableProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider, Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.schedulerProvider = schedulerProvider;
        this.stringProvider = stringProvider;
        this.languageProvider = languageProvider;
        this.spannableProvider = spannableProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.styluProvider = styluProvider;
        this.configManagerProvider = configManagerProvider;
        this.styleProvider = styleProvider;
    }

    public static InternetPlanPresenter_Factory create(Provider<InternetPlanContract.View> viewProvider, Provider<InternetPlanContract.Interactor> interactorProvider, Provider<InternetPlanContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider, Provider<SpannableFacade> spannableProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider, Provider<Integer> styleProvider) {
        return new InternetPlanPresenter_Factory(viewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, languageProvider, spannableProvider, analyticsProvider, usageAnalyticsProvider, styluProvider, configManagerProvider, styleProvider);
    }

    /**
     * Resolves the providers strictly left to right: view, then interactor and router, with style
     * last. If a provider throws, construction stops before any later provider is touched.
     */
    public static InternetPlanPresenter provideInstance(Provider<InternetPlanContract.View> viewProvider, Provider<InternetPlanContract.Interactor> interactorProvider, Provider<InternetPlanContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider, Provider<SpannableFacade> spannableProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider, Provider<Integer> styleProvider) {
        return new InternetPlanPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerProvider.get(), stringProvider.get(), languageProvider.get(), spannableProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), styluProvider.get(), configManagerProvider.get(), styleProvider.get().intValue());
    }

    @Override // javax.inject.Provider
    public InternetPlanPresenter get() {
        // Passes the stored fields rather than new providers, so each get reuses the providers
        // captured when this factory was built.
        return provideInstance(this.viewProvider, this.interactorProvider, this.routerProvider, this.schedulerProvider, this.stringProvider, this.languageProvider, this.spannableProvider, this.analyticsProvider, this.usageAnalyticsProvider, this.styluProvider, this.configManagerProvider, this.styleProvider);
    }
}
