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

/**
 * Every get() constructs a fresh OrderSummaryPagePresenter from eighteen providers, each resolved
 * once per call. Nothing is cached, so the view, interactor and router it receives are whatever
 * their providers hand out at that moment.
 */
public final class OrderSummaryPagePresenter_Factory implements Factory<OrderSummaryPagePresenter> {
    public final Provider<Context> contextProvider;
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
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    /**
     * Feeds the presenter's only primitive parameter. The field name says nothing about what the
     * number means, so read the binding rather than the name before changing it.
     */
    public final Provider<Integer> integerProvider;
    public final Provider<ConfigManager> configManagerProvider;

    /**
     * The parameter order mirrors the presenter constructor. The same order must hold here, in
     * create and in provideInstance, because every slot is matched by position. Two of the same
     * type would compile even if swapped.
     */
    public OrderSummaryPagePresenter_Factory(Provider<Context> provider, Provider<OrderSummaryPageContract.View> provider2, Provider<OrderSummaryPageContract.Interactor> provider3, Provider<OrderSummaryPageContract.Router> provider4, Provider<BaseToolbarContract.View> provider5, Provider<PpcSession> provider6, Provider<PpcFeatureFacade> provider7, Provider<Stylu> provider8, Provider<LanguageFacade> provider9, Provider<SpannableFacade> provider10, Provider<StringProvider> provider11, Provider<SchedulerFacade> provider12, Provider<Analytics> provider13, Provider<UsageAnalytics.Provider> provider14, Provider<Logger> provider15, Provider<ToolbarStyle> provider16, Provider<Integer> provider17, Provider<ConfigManager> provider18) {
        this.contextProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
        this.routerProvider = provider4;
        this.toolbarViewProvider = provider5;
        this.ppcSessionProvider = provider6;
        this.ppcFeatureFacadeProvider = provider7;
        this.styluProvider = provider8;
        this.languageFacadeProvider = provider9;
        this.spannableFacadeProvider = provider10;
        this.stringProviderProvider = provider11;
        this.schedulerFacadeProvider = provider12;
        this.analyticsProvider = provider13;
        this.usageAnalyticsProviderProvider = provider14;
        this.loggerProvider = provider15;
        this.toolbarStyleProvider = provider16;
        this.integerProvider = provider17;
        this.configManagerProvider = provider18;
    }

    @Override // javax.inject.Provider
    public OrderSummaryPagePresenter get() {
        // Delegates so that the instance and static paths construct the presenter identically.
        return provideInstance(this.contextProvider, this.viewProvider, this.interactorProvider, this.routerProvider, this.toolbarViewProvider, this.ppcSessionProvider, this.ppcFeatureFacadeProvider, this.styluProvider, this.languageFacadeProvider, this.spannableFacadeProvider, this.stringProviderProvider, this.schedulerFacadeProvider, this.analyticsProvider, this.usageAnalyticsProviderProvider, this.loggerProvider, this.toolbarStyleProvider, this.integerProvider, this.configManagerProvider);
    }

    public static OrderSummaryPagePresenter_Factory create(Provider<Context> provider, Provider<OrderSummaryPageContract.View> provider2, Provider<OrderSummaryPageContract.Interactor> provider3, Provider<OrderSummaryPageContract.Router> provider4, Provider<BaseToolbarContract.View> provider5, Provider<PpcSession> provider6, Provider<PpcFeatureFacade> provider7, Provider<Stylu> provider8, Provider<LanguageFacade> provider9, Provider<SpannableFacade> provider10, Provider<StringProvider> provider11, Provider<SchedulerFacade> provider12, Provider<Analytics> provider13, Provider<UsageAnalytics.Provider> provider14, Provider<Logger> provider15, Provider<ToolbarStyle> provider16, Provider<Integer> provider17, Provider<ConfigManager> provider18) {
        return new OrderSummaryPagePresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    public static OrderSummaryPagePresenter provideInstance(Provider<Context> provider, Provider<OrderSummaryPageContract.View> provider2, Provider<OrderSummaryPageContract.Interactor> provider3, Provider<OrderSummaryPageContract.Router> provider4, Provider<BaseToolbarContract.View> provider5, Provider<PpcSession> provider6, Provider<PpcFeatureFacade> provider7, Provider<Stylu> provider8, Provider<LanguageFacade> provider9, Provider<SpannableFacade> provider10, Provider<StringProvider> provider11, Provider<SchedulerFacade> provider12, Provider<Analytics> provider13, Provider<UsageAnalytics.Provider> provider14, Provider<Logger> provider15, Provider<ToolbarStyle> provider16, Provider<Integer> provider17, Provider<ConfigManager> provider18) {
        // intValue() unboxes the Integer for an int constructor parameter. If provider17 returns
        // null, this throws NullPointerException before the presenter exists. Java evaluates
        // arguments left to right, so in that case provider18.get() is never called, while
        // providers one to sixteen have already been resolved.
        return new OrderSummaryPagePresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get(), provider14.get(), provider15.get(), provider16.get(), provider17.get().intValue(), provider18.get());
    }
}
