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

/**
 * Builds the presenter from eighteen providers. Each get() resolves every provider once, left to
 * right, and returns a new presenter.
 */
public final class MultilineComparePlansPresenter_Factory implements Factory<MultilineComparePlansPresenter> {
    public final Provider<Analytics> analytics;
    public final Provider<ConfigManager> configManager;
    public final Provider<EventBusFacade> eventBusFacade;
    public final Provider<MultilineComparePlansContract.Interactor> interactor;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<Logger> logger;
    /**
     * This is the only boxed value among the dependencies. It is unboxed when a presenter is
     * built, not when this factory is created.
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
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<UsageSession> usageSession;

    /**
     * Parameters follow the presenter's constructor order, not the alphabetical order of the
     * fields above. The create and provideInstance methods take the same order.
     */
    public MultilineComparePlansPresenter_Factory(Provider<MultilineComparePlansContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<MultilineComparePlansContract.Interactor> provider3, Provider<MultilineComparePlansContract.Router> provider4, Provider<UsageSession> provider5, Provider<StringProvider> provider6, Provider<LanguageFacade> provider7, Provider<SchedulerFacade> provider8, Provider<Analytics> provider9, Provider<UsageAnalytics.Provider> provider10, Provider<SpannableFacade> provider11, Provider<EventBusFacade> provider12, Provider<PpcSession> provider13, Provider<Stylu> provider14, Provider<Logger> provider15, Provider<ConfigManager> provider16, Provider<ToolbarStyle> provider17, Provider<Integer> provider18) {
        this.view = provider;
        this.toolbarView = provider2;
        this.interactor = provider3;
        this.router = provider4;
        this.usageSession = provider5;
        this.stringProvider = provider6;
        this.languageFacade = provider7;
        this.schedulerFacade = provider8;
        this.analytics = provider9;
        this.usageAnalyticsProvider = provider10;
        this.spannableFacade = provider11;
        this.eventBusFacade = provider12;
        this.ppcSession = provider13;
        this.stylu = provider14;
        this.logger = provider15;
        this.configManager = provider16;
        this.toolbarStyle = provider17;
        this.numberValue = provider18;
    }

    @Override
    public MultilineComparePlansPresenter get() {
        // Passes the stored providers rather than their values, so every get() resolves them
        // afresh inside provideInstance.
        return provideInstance(this.view, this.toolbarView, this.interactor, this.router, this.usageSession, this.stringProvider, this.languageFacade, this.schedulerFacade, this.analytics, this.usageAnalyticsProvider, this.spannableFacade, this.eventBusFacade, this.ppcSession, this.stylu, this.logger, this.configManager, this.toolbarStyle, this.numberValue);
    }

    public static MultilineComparePlansPresenter_Factory create(Provider<MultilineComparePlansContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<MultilineComparePlansContract.Interactor> provider3, Provider<MultilineComparePlansContract.Router> provider4, Provider<UsageSession> provider5, Provider<StringProvider> provider6, Provider<LanguageFacade> provider7, Provider<SchedulerFacade> provider8, Provider<Analytics> provider9, Provider<UsageAnalytics.Provider> provider10, Provider<SpannableFacade> provider11, Provider<EventBusFacade> provider12, Provider<PpcSession> provider13, Provider<Stylu> provider14, Provider<Logger> provider15, Provider<ConfigManager> provider16, Provider<ToolbarStyle> provider17, Provider<Integer> provider18) {
        return new MultilineComparePlansPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    public static MultilineComparePlansPresenter provideInstance(Provider<MultilineComparePlansContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<MultilineComparePlansContract.Interactor> provider3, Provider<MultilineComparePlansContract.Router> provider4, Provider<UsageSession> provider5, Provider<StringProvider> provider6, Provider<LanguageFacade> provider7, Provider<SchedulerFacade> provider8, Provider<Analytics> provider9, Provider<UsageAnalytics.Provider> provider10, Provider<SpannableFacade> provider11, Provider<EventBusFacade> provider12, Provider<PpcSession> provider13, Provider<Stylu> provider14, Provider<Logger> provider15, Provider<ConfigManager> provider16, Provider<ToolbarStyle> provider17, Provider<Integer> provider18) {
        // intValue() unboxes the Integer, so a provider that yields null throws
        // NullPointerException here and no presenter is built. Java evaluates arguments left to
        // right, so the other seventeen providers have already been resolved when that happens.
        return new MultilineComparePlansPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get(), provider14.get(), provider15.get(), provider16.get(), provider17.get(), provider18.get().intValue());
    }
}
