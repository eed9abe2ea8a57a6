/*
 * Assembles an InternetUsagePresenter from eleven providers: the view, interactor, router and
 * presenter delegate, plus schedulers, strings, analytics, the usage analytics tracker provider,
 * language, Stylu and an integer style. get() forwards all the providers to provideInstance, which
 * resolves each one once and calls the presenter constructor with the values in declaration order.
 * The style arrives boxed as an Integer and is unboxed with intValue() because the presenter takes
 * a primitive int.
 */
package rogers.platform.feature.internet.ui.usage;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;

public final class InternetUsagePresenter_Factory implements Factory<InternetUsagePresenter> {
    public final Provider<InternetUsageContract.View> viewProvider;
    public final Provider<InternetUsageContract.Interactor> interactorProvider;
    public final Provider<InternetUsageContract.Router> routerProvider;
    public final Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider;
    public final Provider<SchedulerFacade> schedulerProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<InternetUsageAnalytics.Provider> analyticsTrackerProvider;
    public final Provider<LanguageFacade> languageProvider;
    public final Provider<Stylu> styluProvider;
    /**
     * Supplies the style as a boxed Integer. It is unboxed at construction time, so a null from
     * this provider would throw a NullPointerException at intValue().
     */
    public final Provider<Integer> styleProvider;

    /**
     * Only records the providers. The presenter and its dependencies are created later, on each
     * get().
     */
    public InternetUsagePresenter_Factory(Provider<InternetUsageContract.View> viewProvider, Provider<InternetUsageContract.Interactor> interactorProvider, Provider<InternetUsageContract.Router> routerProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> analyticsTrackerProvider, Provider<LanguageFacade> languageProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.presenterDelegateProvider = presenterDelegateProvider;
        this.schedulerProvider = schedulerProvider;
        this.stringProvider = stringProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.languageProvider = languageProvider;
        this.styluProvider = styluProvider;
        this.styleProvider = styleProvider;
    }

    /**
     * Returns a new presenter on every call, because neither the factory nor provideInstance keeps
     * the result.
     */
    @Override
    public InternetUsagePresenter get() {
        return provideInstance(viewProvider, interactorProvider, routerProvider, presenterDelegateProvider, schedulerProvider, stringProvider, analyticsProvider, analyticsTrackerProvider, languageProvider, styluProvider, styleProvider);
    }

    /**
     * Takes the same eleven providers in the same order as the constructor and wraps them in a new
     * factory.
     */
    public static InternetUsagePresenter_Factory create(Provider<InternetUsageContract.View> viewProvider, Provider<InternetUsageContract.Interactor> interactorProvider, Provider<InternetUsageContract.Router> routerProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> analyticsTrackerProvider, Provider<LanguageFacade> languageProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        return new InternetUsagePresenter_Factory(viewProvider, interactorProvider, routerProvider, presenterDelegateProvider, schedulerProvider, stringProvider, analyticsProvider, analyticsTrackerProvider, languageProvider, styluProvider, styleProvider);
    }

    public static InternetUsagePresenter provideInstance(Provider<InternetUsageContract.View> viewProvider, Provider<InternetUsageContract.Interactor> interactorProvider, Provider<InternetUsageContract.Router> routerProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<InternetUsageAnalytics.Provider> analyticsTrackerProvider, Provider<LanguageFacade> languageProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider) {
        // Providers are resolved left to right as written, so the view is obtained before the
        // interactor and the style last; an exception from any provider aborts construction. For
        // example, a style provider that yields Integer 5 passes the int 5 as the final argument.
        return new InternetUsagePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), presenterDelegateProvider.get(), schedulerProvider.get(), stringProvider.get(), analyticsProvider.get(), analyticsTrackerProvider.get(), languageProvider.get(), styluProvider.get(), styleProvider.get().intValue());
    }
}
