/*
 * Builds DataBytesLearnMorePresenter instances under Dagger's Factory contract, using eight
 * providers that the factory holds. The create method and the constructor only store those
 * providers. Each get call hands them to provideInstance, which calls get on every provider and
 * passes the results to a new presenter. Nothing is cached here, so every get call builds a
 * separate presenter.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesLearnMorePresenter_Factory implements Factory<DataBytesLearnMorePresenter> {
    public final Provider<DataBytesLearnMoreContract.View> contractView;
    public final Provider<BaseToolbarContract.View> toolbarView;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ToolbarStyle> toolbarStyle;
    public final Provider<Stylu> stylu;
    /**
     * A bare Integer provider for the presenter's style argument. Its type alone does not say
     * which style it is; only its position in the constructor call ties it to the matching
     * presenter parameter.
     */
    public final Provider<Integer> style;
    public final Provider<Analytics> analytics;
    /**
     * Kept apart from analytics. It supplies the nested DataBytesAnalytics.Provider type, which
     * becomes the presenter's last constructor argument.
     */
    public final Provider<DataBytesAnalytics.Provider> analyticsProvider;

    /**
     * Calls the static provideInstance with the stored providers, so the instance path and the
     * static path build presenters in the same way.
     */
    @Override
    public DataBytesLearnMorePresenter get() {
        return provideInstance(contractView, toolbarView, stringProvider, toolbarStyle, stylu, style,
                analytics, analyticsProvider);
    }

    /**
     * Static creation entry. It wraps the providers without resolving any of them, so no
     * dependency is built until get is called.
     */
    public static DataBytesLearnMorePresenter_Factory create(Provider<DataBytesLearnMoreContract.View> contractView,
                                                             Provider<BaseToolbarContract.View> toolbarView,
                                                             Provider<StringProvider> stringProvider,
                                                             Provider<ToolbarStyle> toolbarStyle, Provider<Stylu> stylu,
                                                             Provider<Integer> style,
                                                             Provider<Analytics> analytics,
                                                             Provider<DataBytesAnalytics.Provider> analyticsProvider) {
        return new DataBytesLearnMorePresenter_Factory(contractView, toolbarView, stringProvider, toolbarStyle, stylu, style,
                analytics, analyticsProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in the order
     * contractView, toolbarView, stringProvider, toolbarStyle, stylu, style, analytics,
     * analyticsProvider. Their values go positionally to the presenter constructor. If any get
     * throws, the later providers are not resolved and no presenter is built.
     */
    public static DataBytesLearnMorePresenter provideInstance(
            Provider<DataBytesLearnMoreContract.View> contractView, Provider<BaseToolbarContract.View> toolbarView,
            Provider<StringProvider> stringProvider, Provider<ToolbarStyle> toolbarStyle, Provider<Stylu> stylu,
            Provider<Integer> style, Provider<Analytics> analytics,
            Provider<DataBytesAnalytics.Provider> analyticsProvider) {
        return new DataBytesLearnMorePresenter(contractView.get(), toolbarView.get(), stringProvider.get(),
                toolbarStyle.get(), stylu.get(), style.get(), analytics.get(), analyticsProvider.get());
    }

    public DataBytesLearnMorePresenter_Factory(Provider<DataBytesLearnMoreContract.View> contractView,
                                               Provider<BaseToolbarContract.View> toolbarView,
                                               Provider<StringProvider> stringProvider,
                                               Provider<ToolbarStyle> toolbarStyle, Provider<Stylu> stylu,
                                               Provider<Integer> style, Provider<Analytics> analytics,
                                               Provider<DataBytesAnalytics.Provider> analyticsProvider) {

        // Every field is final and assigned once here, so a factory always resolves from the same
        // eight providers.
        this.contractView = contractView;
        this.toolbarView = toolbarView;
        this.stringProvider = stringProvider;
        this.toolbarStyle = toolbarStyle;
        this.stylu = stylu;
        this.style = style;
        this.analytics = analytics;
        this.analyticsProvider = analyticsProvider;
    }
}
