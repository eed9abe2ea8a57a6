/*
 * Builds DataBytesSessionPresenter instances under Dagger's Factory contract from fifteen
 * providers. These cover the views, router, interactor, strings, language, scheduling,
 * app-foreground state, navigation path, a boolean flag, styling and analytics. The create method
 * and the constructor store the providers without resolving them. Each get call forwards them to
 * provideInstance, which resolves every provider once and passes the fifteen values positionally
 * to a new presenter. No result is cached here, so repeated get calls yield distinct presenters.
 */
package rogers.platform.feature.databytes.ui.databytes.session;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.AppForegroundFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesSessionPresenter_Factory implements Factory<DataBytesSessionPresenter> {
    public final Provider<DataBytesSessionContract.View> contractView;
    public final Provider<BaseToolbarContract.View> toolbarView;
    /**
     * The router and interactor providers are typed by the session contract interfaces, not by
     * concrete classes. Which implementation fills them is decided by whatever supplies these
     * providers, not by this class.
     */
    public final Provider<DataBytesSessionContract.Router> router;
    public final Provider<DataBytesSessionContract.Interactor> interactor;
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<SchedulerFacade> schedulerFacade;
    public final Provider<AppForegroundFacade> appForegroundFacade;
    /**
     * The navigation path comes from the session contract and, like the other values, is resolved
     * afresh on each get call.
     */
    public final Provider<DataBytesSessionContract.NavigationPath> navigationPath;
    /**
     * A bare Boolean provider whose meaning comes only from its position as the tenth presenter
     * constructor argument. Any reordering here must be mirrored in the presenter constructor.
     */
    public final Provider<Boolean> booleanFlag;
    public final Provider<ToolbarStyle> toolbarStyle;
    public final Provider<Stylu> stylu;
    /**
     * A bare Integer provider passed as the thirteenth constructor argument. As with booleanFlag,
     * only its position ties it to the right presenter parameter.
     */
    public final Provider<Integer> style;
    public final Provider<Analytics> analytics;
    /**
     * Distinct from the analytics field: this supplies the nested DataBytesAnalytics.Provider type
     * as the fifteenth and final argument.
     */
    public final Provider<DataBytesAnalytics.Provider> analyticsProvider;

    /**
     * Static creation entry. It only stores the providers, so building the factory resolves no
     * dependency; problems with a dependency first show up when get is called.
     */
    public static DataBytesSessionPresenter_Factory
    create(Provider<DataBytesSessionContract.View> contractView, Provider<BaseToolbarContract.View> toolbarView,
           Provider<DataBytesSessionContract.Router> router, Provider<DataBytesSessionContract.Interactor> interactor,
           Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade,
           Provider<SchedulerFacade> schedulerFacade, Provider<AppForegroundFacade> appForegroundFacade,
           Provider<DataBytesSessionContract.NavigationPath> navigationPath, Provider<Boolean> booleanFlag,
           Provider<ToolbarStyle> toolbarStyle, Provider<Stylu> stylu,
           Provider<Integer> style, Provider<Analytics> analytics,
           Provider<DataBytesAnalytics.Provider> analyticsProvider) {
        return new DataBytesSessionPresenter_Factory(contractView, toolbarView, router, interactor,
                stringProvider, languageFacade, schedulerFacade, appForegroundFacade, navigationPath,
                booleanFlag, toolbarStyle, stylu, style, analytics, analyticsProvider);
    }

    /**
     * Java evaluates arguments left to right, so contractView is resolved first and
     * analyticsProvider fifteenth. The results go straight to the presenter constructor in that
     * order. If any get throws, the later providers are not resolved and no presenter is created.
     */
    public static DataBytesSessionPresenter provideInstance(
            Provider<DataBytesSessionContract.View> contractView, Provider<BaseToolbarContract.View> toolbarView,
            Provider<DataBytesSessionContract.Router> router, Provider<DataBytesSessionContract.Interactor> interactor,
            Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade,
            Provider<SchedulerFacade> schedulerFacade, Provider<AppForegroundFacade> appForegroundFacade,
            Provider<DataBytesSessionContract.NavigationPath> navigationPath, Provider<Boolean> booleanFlag,
            Provider<ToolbarStyle> toolbarStyle, Provider<Stylu> stylu,
            Provider<Integer> style, Provider<Analytics> analytics,
            Provider<DataBytesAnalytics.Provider> analyticsProvider) {
        return new DataBytesSessionPresenter(contractView.get(), toolbarView.get(), router.get(),
                interactor.get(), stringProvider.get(), languageFacade.get(), schedulerFacade.get(),
                appForegroundFacade.get(), navigationPath.get(), booleanFlag.get(), toolbarStyle.get(),
                stylu.get(), style.get(), analytics.get(), analyticsProvider.get());
    }

    /**
     * Uses the stored providers with the same static path that direct callers of provideInstance
     * use, so both routes build identical presenters.
     */
    @Override
    public DataBytesSessionPresenter get() {
        return provideInstance(contractView, toolbarView, router, interactor, stringProvider,
                languageFacade, schedulerFacade, appForegroundFacade, navigationPath, booleanFlag,
                toolbarStyle, stylu, style, analytics, analyticsProvider);
    }

    public DataBytesSessionPresenter_Factory(Provider<DataBytesSessionContract.View> contractView,
                                             Provider<BaseToolbarContract.View> toolbarView,
                                             Provider<DataBytesSessionContract.Router> router,
                                             Provider<DataBytesSessionContract.Interactor> interactor,
                                             Provider<StringProvider> stringProvider,
                                             Provider<LanguageFacade> languageFacade,
                                             Provider<SchedulerFacade> schedulerFacade,
                                             Provider<AppForegroundFacade> appForegroundFacade,
                                             Provider<DataBytesSessionContract.NavigationPath> navigationPath,
                                             Provider<Boolean> booleanFlag, Provider<ToolbarStyle> toolbarStyle,
                                             Provider<Stylu> stylu, Provider<Integer> style,
                                             Provider<Analytics> analytics,
                                             Provider<DataBytesAnalytics.Provider> analyticsProvider) {

        // Each provider reference is stored as passed, without a null check. A null provider would
        // only surface when get dereferences it.
        this.contractView = contractView;
        this.toolbarView = toolbarView;
        this.router = router;
        this.interactor = interactor;
        this.stringProvider = stringProvider;
        this.languageFacade = languageFacade;
        this.schedulerFacade = schedulerFacade;
        this.appForegroundFacade = appForegroundFacade;
        this.navigationPath = navigationPath;
        this.booleanFlag = booleanFlag;
        this.toolbarStyle = toolbarStyle;
        this.stylu = stylu;
        this.style = style;
        this.analytics = analytics;
        this.analyticsProvider = analyticsProvider;
    }
}
