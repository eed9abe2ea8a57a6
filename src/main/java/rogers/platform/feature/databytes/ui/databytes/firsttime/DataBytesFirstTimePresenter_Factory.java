/*
 * Creates DataBytesFirstTimePresenter instances from ten providers that are held as fields. get()
 * forwards the stored providers to the static provideInstance, which calls each provider's get()
 * once and passes the results in order to the presenter constructor. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. No presenter is cached, so
 * each get() builds a new one.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.databytes.DataBytesSession;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesFirstTimePresenter_Factory implements Factory<DataBytesFirstTimePresenter> {

    public final Provider<DataBytesFirstTimeContract.View> viewProvider;

    public final Provider<BaseToolbarContract.View> toolbarViewProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<ToolbarStyle> toolbarStyleProvider;

    public final Provider<Stylu> styluProvider;

    public final Provider<DataBytesFirstTimeContract.Router> routerProvider;

    public final Provider<Integer> styleProvider;

    public final Provider<DataBytesSession> sessionProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

    /**
     * Position matters here. The constructor and create() take the providers in field order, and
     * provideInstance passes their values to the presenter in that same order, so reordering
     * parameters in one place would shift every later argument.
     */
    public DataBytesFirstTimePresenter_Factory(Provider<DataBytesFirstTimeContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<DataBytesFirstTimeContract.Router> routerProvider, Provider<Integer> styleProvider, Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider, Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.stringProvider = stringProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styluProvider = styluProvider;
        this.routerProvider = routerProvider;
        this.styleProvider = styleProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
    }

    @Override
    public DataBytesFirstTimePresenter get() {
        return provideInstance(viewProvider, toolbarViewProvider, stringProvider, toolbarStyleProvider, styluProvider, routerProvider, styleProvider, sessionProvider, analyticsProvider, dataBytesAnalyticsProvider);
    }

    public static DataBytesFirstTimePresenter provideInstance(Provider<DataBytesFirstTimeContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<DataBytesFirstTimeContract.Router> routerProvider, Provider<Integer> styleProvider, Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider, Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        // Arguments are evaluated left to right, so the view is fetched first and the analytics
        // provider last. Whatever each provider returns goes straight into the constructor,
        // because no null checks are made here.
        return new DataBytesFirstTimePresenter(viewProvider.get(), toolbarViewProvider.get(), stringProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), routerProvider.get(), styleProvider.get(), sessionProvider.get(), analyticsProvider.get(), dataBytesAnalyticsProvider.get());
    }

    /**
     * Works the same as the constructor. It keeps the providers rather than their values.
     */
    public static DataBytesFirstTimePresenter_Factory create(Provider<DataBytesFirstTimeContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<DataBytesFirstTimeContract.Router> routerProvider, Provider<Integer> styleProvider, Provider<DataBytesSession> sessionProvider, Provider<Analytics> analyticsProvider, Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider) {
        return new DataBytesFirstTimePresenter_Factory(viewProvider, toolbarViewProvider, stringProvider, toolbarStyleProvider, styluProvider, routerProvider, styleProvider, sessionProvider, analyticsProvider, dataBytesAnalyticsProvider);
    }
}
