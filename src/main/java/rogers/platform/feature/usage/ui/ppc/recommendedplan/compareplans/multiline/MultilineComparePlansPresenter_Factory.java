/*
 * Builds the MultilineComparePlansPresenter by joining its view, toolbar view, interactor and
 * router with the usage and PPC sessions, resource, scheduler and spannable facades, analytics,
 * logging, styling and configuration. Eighteen providers are stored at construction and none is
 * resolved until get. Each get then resolves all eighteen and calls the presenter constructor, so
 * every call yields a new presenter. The presenter constructor's parameter order, not the field
 * order, decides how values are passed. Changing that signature therefore needs the same change in
 * the constructor, create and provideInstance here.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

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
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.style.ToolbarStyle;

public final class MultilineComparePlansPresenter_Factory implements Factory<MultilineComparePlansPresenter> {
    public final Provider<Analytics> analytics;
    public final Provider<ConfigManager> configManager;
    public final Provider<EventBusFacade> eventBusFacade;
    public final Provider<MultilineComparePlansContract.Interactor> interactor;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<Logger> logger;
    /**
     * Boxed Integer provider that provideInstance unboxes with intValue, so a null from this
     * provider would throw a NullPointerException while the presenter is being built.
     */
    public final Provider<Integer> numberValue;
    public final Provider<PpcSession> ppcSession;
    public final Provider<MultilineComparePlansContract.Router> router;
    public final Provider<SchedulerFacade> schedulerFacade;
    public final Provider<SpannableFacade> spannableFacade;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Stylu> stylu;
    public final Provider<ToolbarStyle> toolbarStyle;
    public final Provider<BaseToolbarContract.View> toolbarView;
    public final Provider<MultilineComparePlansContract.View> view;
    /**
     * UsageAnalytics.Provider is the feature's own analytics type and has nothing to do with
     * javax.inject.Provider despite the shared name; this field wraps one inside the other.
     */
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<UsageSession> usageSession;

    /**
     * Parameters follow the presenter constructor order, view first and numberValue last, and are
     * only stored; building the factory creates no dependency.
     */
    public MultilineComparePlansPresenter_Factory(Provider<MultilineComparePlansContract.View> view, Provider<BaseToolbarContract.View> toolbarView, Provider<MultilineComparePlansContract.Interactor> interactor, Provider<MultilineComparePlansContract.Router> router, Provider<UsageSession> usageSession, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<SchedulerFacade> schedulerFacade, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SpannableFacade> spannableFacade, Provider<EventBusFacade> eventBusFacade, Provider<PpcSession> ppcSession, Provider<Stylu> stylu, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<ToolbarStyle> toolbarStyle, Provider<Integer> numberValue) {
        this.view = view;
        this.toolbarView = toolbarView;
        this.interactor = interactor;
        this.router = router;
        this.usageSession = usageSession;
        this.stringProvider = stringProvider;
        this.languageFacade = languageFacade;
        this.schedulerFacade = schedulerFacade;
        this.analytics = analytics;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.spannableFacade = spannableFacade;
        this.eventBusFacade = eventBusFacade;
        this.ppcSession = ppcSession;
        this.stylu = stylu;
        this.logger = logger;
        this.configManager = configManager;
        this.toolbarStyle = toolbarStyle;
        this.numberValue = numberValue;
    }

    @Override
    public MultilineComparePlansPresenter get() {
        // Passes the fields in constructor order; nothing is cached, so two get calls give two
        // separate presenters.
        return provideInstance(this.view, this.toolbarView, this.interactor, this.router, this.usageSession, this.stringProvider, this.languageFacade, this.schedulerFacade, this.analytics, this.usageAnalyticsProvider, this.spannableFacade, this.eventBusFacade, this.ppcSession, this.stylu, this.logger, this.configManager, this.toolbarStyle, this.numberValue);
    }

    /**
     * Static creator that mirrors the constructor argument for argument.
     */
    public static MultilineComparePlansPresenter_Factory create(Provider<MultilineComparePlansContract.View> view, Provider<BaseToolbarContract.View> toolbarView, Provider<MultilineComparePlansContract.Interactor> interactor, Provider<MultilineComparePlansContract.Router> router, Provider<UsageSession> usageSession, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<SchedulerFacade> schedulerFacade, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SpannableFacade> spannableFacade, Provider<EventBusFacade> eventBusFacade, Provider<PpcSession> ppcSession, Provider<Stylu> stylu, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<ToolbarStyle> toolbarStyle, Provider<Integer> numberValue) {
        return new MultilineComparePlansPresenter_Factory(view, toolbarView, interactor, router, usageSession, stringProvider, languageFacade, schedulerFacade, analytics, usageAnalyticsProvider, spannableFacade, eventBusFacade, ppcSession, stylu, logger, configManager, toolbarStyle, numberValue);
    }

    /**
     * Resolves providers in argument order, view first, so a throwing provider stops construction
     * before the later ones run. Example: if numberValue yields Integer 2, the presenter receives
     * the primitive int 2 as its last argument.
     */
    public static MultilineComparePlansPresenter provideInstance(Provider<MultilineComparePlansContract.View> view, Provider<BaseToolbarContract.View> toolbarView, Provider<MultilineComparePlansContract.Interactor> interactor, Provider<MultilineComparePlansContract.Router> router, Provider<UsageSession> usageSession, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<SchedulerFacade> schedulerFacade, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SpannableFacade> spannableFacade, Provider<EventBusFacade> eventBusFacade, Provider<PpcSession> ppcSession, Provider<Stylu> stylu, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<ToolbarStyle> toolbarStyle, Provider<Integer> numberValue) {
        return new MultilineComparePlansPresenter(view.get(), toolbarView.get(), interactor.get(), router.get(), usageSession.get(), stringProvider.get(), languageFacade.get(), schedulerFacade.get(), analytics.get(), usageAnalyticsProvider.get(), spannableFacade.get(), eventBusFacade.get(), ppcSession.get(), stylu.get(), logger.get(), configManager.get(), toolbarStyle.get(), numberValue.get().intValue());
    }
}
