/*
 * Builds OrderSummaryPagePresenter instances from eighteen Dagger providers. They cover the
 * Android context; the page's view, interactor and router; the toolbar view; the PPC session and
 * feature facade; styling, language, spannable, string and scheduler helpers; analytics; a logger;
 * a toolbar style; a boxed Integer; and a config manager. get() forwards every stored provider to
 * the static provideInstance, which resolves them in order and calls the presenter constructor, so
 * each get() yields a new presenter. Of the types built in this package, the presenter is the one
 * that receives the view, the interactor and the router together.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import android.content.Context;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.style.ToolbarStyle;

public final class OrderSummaryPagePresenter_Factory implements Factory<OrderSummaryPagePresenter> {
    /**
     * Field order matches the order of the presenter's constructor parameters. A new dependency
     * has to be threaded through the fields, the constructor, create, get and provideInstance in
     * the same position.
     */
    public final Provider<Context> contextProvider;
    /**
     * The view, interactor and router are each reached through their own provider here, so which
     * concrete classes the presenter receives depends on the bindings that supply these providers.
     */
    public final Provider<OrderSummaryPageContract.View> viewProvider;
    public final Provider<OrderSummaryPageContract.Interactor> interactorProvider;
    public final Provider<OrderSummaryPageContract.Router> routerProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<PpcFeatureFacade> ppcFeatureFacadeProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<SpannableFacade> spannableFacadeProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    /**
     * The doubled suffix follows from the provided type itself being UsageAnalytics.Provider, a
     * type nested in UsageAnalytics.
     */
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    /**
     * The one dependency the presenter takes as a primitive int. provideInstance unboxes whatever
     * this provider returns.
     */
    public final Provider<Integer> integerProvider;
    public final Provider<ConfigManager> configManagerProvider;

    /**
     * Only stores the eighteen providers, so building the factory triggers no lookups or
     * allocations of the presenter's dependencies.
     */
    public OrderSummaryPagePresenter_Factory(Provider<Context> contextProvider, Provider<OrderSummaryPageContract.View> viewProvider, Provider<OrderSummaryPageContract.Interactor> interactorProvider, Provider<OrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> integerProvider, Provider<ConfigManager> configManagerProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.ppcSessionProvider = ppcSessionProvider;
        this.ppcFeatureFacadeProvider = ppcFeatureFacadeProvider;
        this.styluProvider = styluProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
        this.loggerProvider = loggerProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.integerProvider = integerProvider;
        this.configManagerProvider = configManagerProvider;
    }

    /**
     * Every call builds a fresh presenter, because provideInstance always uses new and this
     * factory caches nothing.
     */
    @Override // javax.inject.Provider
    public OrderSummaryPagePresenter get() {
        return provideInstance(this.contextProvider, this.viewProvider, this.interactorProvider, this.routerProvider, this.toolbarViewProvider, this.ppcSessionProvider, this.ppcFeatureFacadeProvider, this.styluProvider, this.languageFacadeProvider, this.spannableFacadeProvider, this.stringProviderProvider, this.schedulerFacadeProvider, this.analyticsProvider, this.usageAnalyticsProviderProvider, this.loggerProvider, this.toolbarStyleProvider, this.integerProvider, this.configManagerProvider);
    }

    /**
     * Equivalent to the constructor. It exists as a static entry point taking the same eighteen
     * providers in the same order.
     */
    public static OrderSummaryPagePresenter_Factory create(Provider<Context> contextProvider, Provider<OrderSummaryPageContract.View> viewProvider, Provider<OrderSummaryPageContract.Interactor> interactorProvider, Provider<OrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> integerProvider, Provider<ConfigManager> configManagerProvider) {
        return new OrderSummaryPagePresenter_Factory(contextProvider, viewProvider, interactorProvider, routerProvider, toolbarViewProvider, ppcSessionProvider, ppcFeatureFacadeProvider, styluProvider, languageFacadeProvider, spannableFacadeProvider, stringProviderProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProviderProvider, loggerProvider, toolbarStyleProvider, integerProvider, configManagerProvider);
    }

    /**
     * Resolves the providers in parameter order, from the context through the config manager, and
     * passes each result straight to the presenter constructor. Only the Integer is converted on
     * the way.
     */
    public static OrderSummaryPagePresenter provideInstance(Provider<Context> contextProvider, Provider<OrderSummaryPageContract.View> viewProvider, Provider<OrderSummaryPageContract.Interactor> interactorProvider, Provider<OrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> integerProvider, Provider<ConfigManager> configManagerProvider) {
        // intValue() unboxes the Integer for an int constructor parameter. If integerProvider
        // returns null, this throws NullPointerException before the presenter exists. Java
        // evaluates arguments left to right, so in that case configManagerProvider.get() is never
        // called, while providers one to sixteen have already been resolved.
        return new OrderSummaryPagePresenter(contextProvider.get(), viewProvider.get(), interactorProvider.get(), routerProvider.get(), toolbarViewProvider.get(), ppcSessionProvider.get(), ppcFeatureFacadeProvider.get(), styluProvider.get(), languageFacadeProvider.get(), spannableFacadeProvider.get(), stringProviderProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get(), loggerProvider.get(), toolbarStyleProvider.get(), integerProvider.get().intValue(), configManagerProvider.get());
    }
}
