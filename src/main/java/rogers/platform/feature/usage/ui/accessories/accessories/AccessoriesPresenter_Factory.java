/*
 * Supplies AccessoriesPresenter objects by resolving thirteen providers and passing their values
 * to the presenter constructor. The object form keeps the providers in public final fields, and
 * its get forwards them to the static provideInstance; create is a static alias for the
 * constructor. The inputs cover the contract's view, interactor and router, along with scheduling,
 * text and language resources, styling, logging, two analytics sources, the event bus and a boxed
 * style integer. Parameter order is the same in the constructor, create and provideInstance, and
 * it must line up with the presenter constructor's order.
 */
package rogers.platform.feature.usage.ui.accessories.accessories;

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;

public final class AccessoriesPresenter_Factory implements Factory<AccessoriesPresenter> {
    @Override
    public AccessoriesPresenter get() {
        // Every call builds a new presenter and keeps no instance between calls, so any sharing of
        // the view, interactor or router has to come from the providers themselves.
        return provideInstance(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProvider, languageFacadeProvider, spannableFacadeProvider, styluProvider, loggerProvider, analyticsProvider, accessoriesAnalyticsProvider, eventBusFacadeProvider, styleProvider);
    }

    public final Provider<AccessoriesContract.View> viewProvider;
    public final Provider<AccessoriesContract.Interactor> interactorProvider;
    public final Provider<AccessoriesContract.Router> routerProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<SpannableFacade> spannableFacadeProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider;
    public final Provider<EventBusFacade> eventBusFacadeProvider;
    /**
     * The style arrives as a boxed Integer because a Provider yields objects; provideInstance
     * unboxes it when it builds the presenter.
     */
    public final Provider<Integer> styleProvider;

    /**
     * The constructor only stores the providers and calls none of them, so building the factory
     * has no side effects and dependencies are first resolved on the first get.
     */
    public AccessoriesPresenter_Factory(
            Provider<AccessoriesContract.View> viewProvider,
            Provider<AccessoriesContract.Interactor> interactorProvider,
            Provider<AccessoriesContract.Router> routerProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<SpannableFacade> spannableFacadeProvider,
            Provider<Stylu> styluProvider,
            Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.stringProvider = stringProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.styluProvider = styluProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.accessoriesAnalyticsProvider = accessoriesAnalyticsProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.styleProvider = styleProvider;
    }

    /**
     * Returns a new factory holding exactly the given providers without checking them, so a null
     * provider only fails later, with a NullPointerException when get reaches it.
     */
    public static AccessoriesPresenter_Factory create(
            Provider<AccessoriesContract.View> viewProvider,
            Provider<AccessoriesContract.Interactor> interactorProvider,
            Provider<AccessoriesContract.Router> routerProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<SpannableFacade> spannableFacadeProvider,
            Provider<Stylu> styluProvider,
            Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<Integer> styleProvider) {
        return new AccessoriesPresenter_Factory(
                viewProvider,
                interactorProvider,
                routerProvider,
                schedulerFacadeProvider,
                stringProvider,
                languageFacadeProvider,
                spannableFacadeProvider,
                styluProvider,
                loggerProvider,
                analyticsProvider,
                accessoriesAnalyticsProvider,
                eventBusFacadeProvider,
                styleProvider);
    }

    /**
     * Resolves each provider once, in parameter order, and passes the values straight through;
     * callers that hold the providers can use this without a factory instance.
     */
    public static AccessoriesPresenter provideInstance(
            Provider<AccessoriesContract.View> viewProvider,
            Provider<AccessoriesContract.Interactor> interactorProvider,
            Provider<AccessoriesContract.Router> routerProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<SpannableFacade> spannableFacadeProvider,
            Provider<Stylu> styluProvider,
            Provider<Logger> loggerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<Integer> styleProvider) {
        // The get calls run in argument order, so the view is resolved first and the style last.
        return new AccessoriesPresenter(
                viewProvider.get(),
                interactorProvider.get(),
                routerProvider.get(),
                schedulerFacadeProvider.get(),
                stringProvider.get(),
                languageFacadeProvider.get(),
                spannableFacadeProvider.get(),
                styluProvider.get(),
                loggerProvider.get(),
                analyticsProvider.get(),
                accessoriesAnalyticsProvider.get(),
                eventBusFacadeProvider.get(),
                styleProvider.get().intValue());
    }
}
