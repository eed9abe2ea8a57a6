/*
 * Assembles a DataBytesCountdownPresenter from twelve dependencies, each held as a Provider: its
 * view and toolbar view, router, interactor, string and scheduler helpers, an app foreground
 * facade, toolbar styling, a Stylu instance, an Integer resource id and two analytics objects.
 * create stores the providers, and get hands them all to provideInstance, which resolves each one
 * and calls the presenter constructor. No instance is cached here, so each get yields a new
 * presenter.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.AppForegroundFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesCountdownPresenter_Factory implements Factory<DataBytesCountdownPresenter> {
    /**
     * The countdown screen's own view contract, kept apart from the toolbar view below because the
     * presenter constructor takes both.
     */
    public final Provider<DataBytesCountdownContract.View> viewProvider;

    /**
     * Toolbar view contract from the shared viper package, passed to the presenter as its own
     * constructor argument.
     */
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;

    public final Provider<DataBytesCountdownContract.Router> routerProvider;

    /**
     * Typed by the contract interface rather than a concrete class, so the presenter receives
     * whichever binding supplies DataBytesCountdownContract.Interactor.
     */
    public final Provider<DataBytesCountdownContract.Interactor> interactorProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    public final Provider<AppForegroundFacade> appForegroundFacadeProvider;

    public final Provider<ToolbarStyle> toolbarStyleProvider;

    public final Provider<Stylu> styluProvider;

    /**
     * The only provider of a boxed primitive here; which Integer it yields is decided by the
     * binding that feeds it, not by this factory.
     */
    public final Provider<Integer> resourceIdProvider;

    public final Provider<Analytics> analyticsProvider;

    /**
     * Distinct from analyticsProvider: this one supplies the feature's
     * DataBytesAnalytics.Provider, while the other supplies the shared Analytics.
     */
    public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

    /**
     * The same parameter order is kept in the constructor, in create and in provideInstance, since
     * each passes the providers along by position.
     */
    public DataBytesCountdownPresenter_Factory(Provider<DataBytesCountdownContract.View> viewProvider,
                                               Provider<BaseToolbarContract.View> toolbarViewProvider,
                                               Provider<DataBytesCountdownContract.Router> routerProvider,
                                               Provider<DataBytesCountdownContract.Interactor> interactorProvider,
                                               Provider<StringProvider> stringProviderProvider,
                                               Provider<SchedulerFacade> schedulerFacadeProvider,
                                               Provider<AppForegroundFacade> appForegroundFacadeProvider,
                                               Provider<ToolbarStyle> toolbarStyleProvider,
                                               Provider<Stylu> styluProvider,
                                               Provider<Integer> resourceIdProvider,
                                               Provider<Analytics> analyticsProvider,
                                               Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.appForegroundFacadeProvider = appForegroundFacadeProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styluProvider = styluProvider;
        this.resourceIdProvider = resourceIdProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
    }

    public static DataBytesCountdownPresenter_Factory create(Provider<DataBytesCountdownContract.View> viewProvider,
                                                              Provider<BaseToolbarContract.View> toolbarViewProvider,
                                                              Provider<DataBytesCountdownContract.Router> routerProvider,
                                                              Provider<DataBytesCountdownContract.Interactor> interactorProvider,
                                                              Provider<StringProvider> stringProviderProvider,
                                                              Provider<SchedulerFacade> schedulerFacadeProvider,
                                                              Provider<AppForegroundFacade> appForegroundFacadeProvider,
                                                              Provider<ToolbarStyle> toolbarStyleProvider,
                                                              Provider<Stylu> styluProvider,
                                                              Provider<Integer> resourceIdProvider,
                                                              Provider<Analytics> analyticsProvider,
                                                              Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        return new DataBytesCountdownPresenter_Factory(viewProvider, toolbarViewProvider, routerProvider, interactorProvider, stringProviderProvider, schedulerFacadeProvider, appForegroundFacadeProvider, toolbarStyleProvider, styluProvider, resourceIdProvider, analyticsProvider, dataBytesAnalyticsProvider);
    }

    @Override
    public DataBytesCountdownPresenter get() {
        // Passes the stored providers rather than resolved values, so resolution happens inside
        // provideInstance on every call.
        return provideInstance(viewProvider, toolbarViewProvider, routerProvider, interactorProvider, stringProviderProvider, schedulerFacadeProvider, appForegroundFacadeProvider, toolbarStyleProvider, styluProvider, resourceIdProvider, analyticsProvider, dataBytesAnalyticsProvider);
    }

    public static DataBytesCountdownPresenter provideInstance(Provider<DataBytesCountdownContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<DataBytesCountdownContract.Router> routerProvider, Provider<DataBytesCountdownContract.Interactor> interactorProvider, Provider<StringProvider> stringProviderProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<AppForegroundFacade> appForegroundFacadeProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<Integer> resourceIdProvider, Provider<Analytics> analyticsProvider, Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        // Arguments are evaluated left to right, so the providers are resolved in field order
        // starting with the view; if one throws, the later ones are not asked and no presenter is
        // built.
        return new DataBytesCountdownPresenter(viewProvider.get(), toolbarViewProvider.get(), routerProvider.get(), interactorProvider.get(), stringProviderProvider.get(), schedulerFacadeProvider.get(), appForegroundFacadeProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), resourceIdProvider.get(), analyticsProvider.get(), dataBytesAnalyticsProvider.get());
    }
}
