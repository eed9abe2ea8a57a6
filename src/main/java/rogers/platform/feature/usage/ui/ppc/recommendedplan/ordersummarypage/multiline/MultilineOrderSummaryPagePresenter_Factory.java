/*
 * Creates MultilineOrderSummaryPagePresenter instances through Dagger's Factory contract and holds
 * one Provider per constructor argument. get() forwards all eighteen providers to the static
 * provideInstance, which calls get() on each one and passes the results straight to the presenter
 * constructor. The style Integer is unboxed to an int at that point. Nothing is cached: each get()
 * builds a new presenter and resolves every dependency again, so any sharing depends on the
 * providers given to create.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline;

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

public final class MultilineOrderSummaryPagePresenter_Factory implements Factory<MultilineOrderSummaryPagePresenter> {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the page's view contract, which is separate from the toolbar view in
     * toolbarViewProvider.
     */
    public final Provider<MultilineOrderSummaryPageContract.View> viewProvider;
    public final Provider<MultilineOrderSummaryPageContract.Interactor> interactorProvider;
    public final Provider<MultilineOrderSummaryPageContract.Router> routerProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<PpcSession> sessionProvider;
    public final Provider<PpcFeatureFacade> featureFacadeProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<SpannableFacade> spannableFacadeProvider;
    /**
     * Although it is named stringProvider, this field holds a Provider<StringProvider>, so get()
     * yields the StringProvider itself.
     */
    public final Provider<StringProvider> stringProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    /**
     * Holds a javax Provider whose get() returns the nested UsageAnalytics.Provider type.
     */
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    /**
     * Its Integer type matches the Factory<Integer> style factories in the injection modules
     * package. This class only unboxes whatever value it receives.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<ConfigManager> configManagerProvider;

    /**
     * Only stores the providers. No dependency is touched until get(), so constructing the factory
     * resolves nothing.
     */
    public MultilineOrderSummaryPagePresenter_Factory(Provider<Context> contextProvider, Provider<MultilineOrderSummaryPageContract.View> viewProvider, Provider<MultilineOrderSummaryPageContract.Interactor> interactorProvider, Provider<MultilineOrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> sessionProvider, Provider<PpcFeatureFacade> featureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider, Provider<ConfigManager> configManagerProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.sessionProvider = sessionProvider;
        this.featureFacadeProvider = featureFacadeProvider;
        this.styluProvider = styluProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.stringProvider = stringProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styleProvider = styleProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public MultilineOrderSummaryPagePresenter get() {
        // Uses the static path, so get() and direct static calls build presenters the same way.
        return provideInstance(contextProvider, viewProvider, interactorProvider, routerProvider, toolbarViewProvider, sessionProvider, featureFacadeProvider, styluProvider, languageFacadeProvider, spannableFacadeProvider, stringProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProvider, loggerProvider, toolbarStyleProvider, styleProvider, configManagerProvider);
    }

    public static MultilineOrderSummaryPagePresenter provideInstance(Provider<Context> contextProvider, Provider<MultilineOrderSummaryPageContract.View> viewProvider, Provider<MultilineOrderSummaryPageContract.Interactor> interactorProvider, Provider<MultilineOrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> sessionProvider, Provider<PpcFeatureFacade> featureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider, Provider<ConfigManager> configManagerProvider) {
        // Java evaluates the arguments left to right, so contextProvider.get() runs first and
        // configManagerProvider.get() runs last. If any provider throws, the providers after it
        // are not called and no presenter is built. styleProvider.get().intValue() throws a
        // NullPointerException if the style provider returns null.
        return new MultilineOrderSummaryPagePresenter(contextProvider.get(), viewProvider.get(), interactorProvider.get(), routerProvider.get(), toolbarViewProvider.get(), sessionProvider.get(), featureFacadeProvider.get(), styluProvider.get(), languageFacadeProvider.get(), spannableFacadeProvider.get(), stringProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), loggerProvider.get(), toolbarStyleProvider.get(), styleProvider.get().intValue(), configManagerProvider.get());
    }

    /**
     * Takes the providers in constructor order and wraps them without invoking any, so failures in
     * a dependency surface only on the first get().
     */
    public static MultilineOrderSummaryPagePresenter_Factory create(Provider<Context> contextProvider, Provider<MultilineOrderSummaryPageContract.View> viewProvider, Provider<MultilineOrderSummaryPageContract.Interactor> interactorProvider, Provider<MultilineOrderSummaryPageContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<PpcSession> sessionProvider, Provider<PpcFeatureFacade> featureFacadeProvider, Provider<Stylu> styluProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Logger> loggerProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider, Provider<ConfigManager> configManagerProvider) {
        return new MultilineOrderSummaryPagePresenter_Factory(contextProvider, viewProvider, interactorProvider, routerProvider, toolbarViewProvider, sessionProvider, featureFacadeProvider, styluProvider, languageFacadeProvider, spannableFacadeProvider, stringProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProvider, loggerProvider, toolbarStyleProvider, styleProvider, configManagerProvider);
    }
}
