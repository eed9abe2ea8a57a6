/*
 * Builds RecommendedPlanPresenter objects from sixteen providers: the view and toolbar view,
 * interactor, router, session, feature facade, schedulers, strings, language, trademarks,
 * analytics, usage analytics, a styling object, logger, toolbar style and an integer style. The
 * constructor and create only store providers, and nothing is resolved until get(). get() forwards
 * every stored provider to the static provideInstance. That method calls get() on each provider
 * once and passes the results to the presenter constructor in a fixed order, unboxing the style
 * Integer into an int on the way.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.resources.TrademarkFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade;
import rogers.platform.view.style.ToolbarStyle;

public final class RecommendedPlanPresenter_Factory implements Factory<RecommendedPlanPresenter> {
    @Override
    public RecommendedPlanPresenter get() {
        // Argument order mirrors provideInstance's parameters, and all sixteen provider types
        // differ. A mismatch here therefore fails to compile rather than silently swapping two
        // values.
        return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, ppcSessionProvider, ppcFeatureFacadeProvider, schedulerFacadeProvider, stringProvider, languageFacadeProvider, trademarkFacadeProvider, analyticsProvider, usageAnalyticsProvider, styluProvider, loggerProvider, toolbarStyleProvider, styleProvider);
    }

    /**
     * Parameters are matched by position only: toolbarStyleProvider is the toolbar style and
     * styleProvider the style resource. Changing the presenter constructor means changing this order in all four
     * places together.
     */
    public RecommendedPlanPresenter_Factory(Provider<RecommendedPlanContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<RecommendedPlanContract.Interactor> interactorProvider, Provider<RecommendedPlanContract.Router> routerProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<TrademarkFacade> trademarkFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        // The constructor only stores providers and calls no provider's get(). Dependencies are
        // resolved later, once per get() call on this factory.
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.ppcSessionProvider = ppcSessionProvider;
        this.ppcFeatureFacadeProvider = ppcFeatureFacadeProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.stringProvider = stringProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.trademarkFacadeProvider = trademarkFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.styluProvider = styluProvider;
        this.loggerProvider = loggerProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styleProvider = styleProvider;
    }

    /**
     * This static entry point is equivalent to the constructor. It takes the same sixteen
     * providers in the same order and adds no state of its own.
     */
    public static RecommendedPlanPresenter_Factory create(Provider<RecommendedPlanContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<RecommendedPlanContract.Interactor> interactorProvider, Provider<RecommendedPlanContract.Router> routerProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<TrademarkFacade> trademarkFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        return new RecommendedPlanPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, ppcSessionProvider, ppcFeatureFacadeProvider, schedulerFacadeProvider, stringProvider, languageFacadeProvider, trademarkFacadeProvider, analyticsProvider, usageAnalyticsProvider, styluProvider, loggerProvider, toolbarStyleProvider, styleProvider);
    }

    /**
     * Works without a factory instance. Given the sixteen providers, it resolves each once and
     * returns a new presenter on every call.
     */
    public static RecommendedPlanPresenter provideInstance(Provider<RecommendedPlanContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<RecommendedPlanContract.Interactor> interactorProvider, Provider<RecommendedPlanContract.Router> routerProvider, Provider<PpcSession> ppcSessionProvider, Provider<PpcFeatureFacade> ppcFeatureFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<TrademarkFacade> trademarkFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Stylu> styluProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        // styleProvider yields a boxed Integer, and intValue() unboxes it for the presenter's int
        // parameter. If that provider returned null, this line would throw NullPointerException
        // before the presenter is constructed. Java evaluates arguments left to right, so
        // viewProvider is queried first and styleProvider last.
        return new RecommendedPlanPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), ppcSessionProvider.get(), ppcFeatureFacadeProvider.get(), schedulerFacadeProvider.get(), stringProvider.get(), languageFacadeProvider.get(), trademarkFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), styluProvider.get(), loggerProvider.get(), toolbarStyleProvider.get(), styleProvider.get().intValue());
    }

    /**
     * These fields are public and final. They are set once in the constructor, readable from
     * outside and never reassigned.
     */
    public final Provider<RecommendedPlanContract.View> viewProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<RecommendedPlanContract.Interactor> interactorProvider;
    public final Provider<RecommendedPlanContract.Router> routerProvider;
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<PpcFeatureFacade> ppcFeatureFacadeProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<TrademarkFacade> trademarkFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    /**
     * The type is Integer rather than int because Java generics cannot take a primitive type
     * argument. The value is unboxed only when a presenter is built.
     */
    public final Provider<Integer> styleProvider;
}
