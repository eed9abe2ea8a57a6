/*
 * Creates a DataBytesActivationPresenter from sixteen stored providers. The constructor and create
 * only keep these providers. get delegates to the static provideInstance, which calls each
 * provider's get once and passes the results to the presenter constructor in the same order. A new
 * presenter is built every time get runs, so any sharing depends on what the providers themselves
 * return.
 */
package rogers.platform.feature.databytes.ui.databytes.activation;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.sensors.accelerometer.ShakeManager;
import rogers.platform.common.utils.AppForegroundFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.DataBytesSession;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesActivationPresenter_Factory implements Factory<DataBytesActivationPresenter> {
    /**
     * The first four providers supply the screen's view, toolbar view, router and interactor.
     */
    public final Provider<DataBytesActivationContract.View> viewProvider;

    public final Provider<BaseToolbarContract.View> toolbarViewProvider;

    public final Provider<DataBytesActivationContract.Router> routerProvider;

    public final Provider<DataBytesActivationContract.Interactor> interactorProvider;

    public final Provider<DataBytesFacade> dataBytesFacadeProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<SchedulerFacade> schedulerProvider;

    public final Provider<ShakeManager> shakeManagerProvider;

    public final Provider<AppForegroundFacade> appForegroundProvider;

    public final Provider<DemoModeFacade> demoModeProvider;

    /**
     * The session and the facade come from separate providers, and both are resolved on every get.
     */
    public final Provider<DataBytesSession> sessionProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

    public final Provider<ToolbarStyle> toolbarStyleProvider;

    public final Provider<Stylu> stylu;

    /**
     * Supplies the presenter's plain int argument. The value is unboxed in provideInstance.
     */
    public final Provider<Integer> intProvider;

    public DataBytesActivationPresenter_Factory(Provider<DataBytesActivationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<DataBytesActivationContract.Router> routerProvider,
            Provider<DataBytesActivationContract.Interactor> interactorProvider,
            Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<StringProvider> stringProvider,
            Provider<SchedulerFacade> schedulerProvider, Provider<ShakeManager> shakeManagerProvider,
            Provider<AppForegroundFacade> appForegroundProvider, Provider<DemoModeFacade> demoModeProvider,
            Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider,
            Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
            Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> stylu, Provider<Integer> intProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.dataBytesFacadeProvider = dataBytesFacadeProvider;
        this.stringProvider = stringProvider;
        this.schedulerProvider = schedulerProvider;
        this.shakeManagerProvider = shakeManagerProvider;
        this.appForegroundProvider = appForegroundProvider;
        this.demoModeProvider = demoModeProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.stylu = stylu;
        this.intProvider = intProvider;
    }

    @Override
    public DataBytesActivationPresenter get() {
        // Forwards the stored providers unchanged, so the new presenter depends only on what they
        // return at call time.
        return provideInstance(viewProvider, toolbarViewProvider, routerProvider, interactorProvider, dataBytesFacadeProvider, stringProvider, schedulerProvider, shakeManagerProvider, appForegroundProvider, demoModeProvider, sessionProvider, analyticsProvider, dataBytesAnalyticsProvider, toolbarStyleProvider, stylu, intProvider);
    }

    /**
     * Static counterpart of the constructor, with the same sixteen providers in the same order.
     */
    public static DataBytesActivationPresenter_Factory create(Provider<DataBytesActivationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<DataBytesActivationContract.Router> routerProvider,
            Provider<DataBytesActivationContract.Interactor> interactorProvider,
            Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<StringProvider> stringProvider,
            Provider<SchedulerFacade> schedulerProvider, Provider<ShakeManager> shakeManagerProvider,
            Provider<AppForegroundFacade> appForegroundProvider, Provider<DemoModeFacade> demoModeProvider,
            Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider,
            Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
            Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> stylu, Provider<Integer> intProvider) {
        return new DataBytesActivationPresenter_Factory(viewProvider, toolbarViewProvider, routerProvider, interactorProvider, dataBytesFacadeProvider, stringProvider, schedulerProvider, shakeManagerProvider, appForegroundProvider, demoModeProvider, sessionProvider, analyticsProvider, dataBytesAnalyticsProvider, toolbarStyleProvider, stylu, intProvider);
    }

    public static DataBytesActivationPresenter provideInstance(
            Provider<DataBytesActivationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<DataBytesActivationContract.Router> routerProvider,
            Provider<DataBytesActivationContract.Interactor> interactorProvider,
            Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<StringProvider> stringProvider,
            Provider<SchedulerFacade> schedulerProvider, Provider<ShakeManager> shakeManagerProvider,
            Provider<AppForegroundFacade> appForegroundProvider, Provider<DemoModeFacade> demoModeProvider,
            Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider,
            Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
            Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> stylu, Provider<Integer> intProvider) {
        // intValue unboxes the Integer, so a provider that returns null throws
        // NullPointerException here, before the presenter exists. The providers are resolved left
        // to right, starting with the view and ending with intProvider. If one of them throws, the
        // providers after it are not called.
        return new DataBytesActivationPresenter(viewProvider.get(), toolbarViewProvider.get(), routerProvider.get(), interactorProvider.get(), dataBytesFacadeProvider.get(), stringProvider.get(), schedulerProvider.get(), shakeManagerProvider.get(), appForegroundProvider.get(), demoModeProvider.get(), sessionProvider.get(), analyticsProvider.get(), dataBytesAnalyticsProvider.get(), toolbarStyleProvider.get(), stylu.get(), intProvider.get().intValue());
    }
}
