/*
 * Builds a DataBytesHistoryPresenter for Dagger from fifteen providers. Among them are the
 * context, the history and toolbar views, the interactor and router, facades for data bytes,
 * language, schedulers and demo mode, analytics, toolbar styling, Stylu and a style id. The
 * constructor and create only store the providers. Each get call resolves all of them through
 * provideInstance and constructs a new presenter. The boxed style id is turned into a primitive
 * int on the way in.
 */
package rogers.platform.feature.databytes.ui.databytes.history;

import android.content.Context;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesHistoryPresenter_Factory implements Factory<DataBytesHistoryPresenter> {
    public final Provider<Analytics> analytics;
    public final Provider<DataBytesAnalytics.Provider> analyticsProvider;
    public final Provider<Context> context;
    public final Provider<DataBytesFacade> dataBytesFacade;
    public final Provider<DemoModeFacade> demoModeFacade;
    public final Provider<DataBytesHistoryContract.Interactor> interactor;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<DataBytesHistoryContract.Router> router;
    public final Provider<SchedulerFacade> schedulerFacade;
    /**
     * Style resource id held as a boxed Integer; provideInstance unboxes it, so a provider that
     * returns null makes get throw NullPointerException at that point.
     */
    public final Provider<Integer> styleId;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Stylu> stylu;
    public final Provider<BaseToolbarContract.View> toolbarView;
    public final Provider<ToolbarStyle> toolbarStyle;
    public final Provider<DataBytesHistoryContract.View> view;

    /**
     * Parameter order follows the presenter constructor, not the alphabetical field order:
     * context, view, toolbar view, interactor, router, facade, strings, language, schedulers, demo
     * mode, analytics, analytics provider, toolbar style, stylu, style id. create and
     * provideInstance use this same order.
     */
    public DataBytesHistoryPresenter_Factory(Provider<Context> provider, Provider<DataBytesHistoryContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<DataBytesHistoryContract.Interactor> provider4, Provider<DataBytesHistoryContract.Router> provider5, Provider<DataBytesFacade> provider6, Provider<StringProvider> provider7, Provider<LanguageFacade> provider8, Provider<SchedulerFacade> provider9, Provider<DemoModeFacade> provider10, Provider<Analytics> provider11, Provider<DataBytesAnalytics.Provider> provider12, Provider<ToolbarStyle> provider13, Provider<Stylu> provider14, Provider<Integer> provider15) {
        this.context = provider;
        this.view = provider2;
        this.toolbarView = provider3;
        this.interactor = provider4;
        this.router = provider5;
        this.dataBytesFacade = provider6;
        this.stringProvider = provider7;
        this.languageFacade = provider8;
        this.schedulerFacade = provider9;
        this.demoModeFacade = provider10;
        this.analytics = provider11;
        this.analyticsProvider = provider12;
        this.toolbarStyle = provider13;
        this.stylu = provider14;
        this.styleId = provider15;
    }

    @Override // javax.inject.Provider
    public DataBytesHistoryPresenter get() {
        // Delegates to the static builder, so every call resolves all fifteen providers again and
        // returns a fresh presenter rather than a cached one.
        return provideInstance(this.context, this.view, this.toolbarView, this.interactor, this.router, this.dataBytesFacade, this.stringProvider, this.languageFacade, this.schedulerFacade, this.demoModeFacade, this.analytics, this.analyticsProvider, this.toolbarStyle, this.stylu, this.styleId);
    }

    /**
     * Static entry point that only wraps the providers; none of them is resolved until get is
     * called.
     */
    public static DataBytesHistoryPresenter_Factory create(Provider<Context> provider, Provider<DataBytesHistoryContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<DataBytesHistoryContract.Interactor> provider4, Provider<DataBytesHistoryContract.Router> provider5, Provider<DataBytesFacade> provider6, Provider<StringProvider> provider7, Provider<LanguageFacade> provider8, Provider<SchedulerFacade> provider9, Provider<DemoModeFacade> provider10, Provider<Analytics> provider11, Provider<DataBytesAnalytics.Provider> provider12, Provider<ToolbarStyle> provider13, Provider<Stylu> provider14, Provider<Integer> provider15) {
        return new DataBytesHistoryPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    public static DataBytesHistoryPresenter provideInstance(Provider<Context> provider, Provider<DataBytesHistoryContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<DataBytesHistoryContract.Interactor> provider4, Provider<DataBytesHistoryContract.Router> provider5, Provider<DataBytesFacade> provider6, Provider<StringProvider> provider7, Provider<LanguageFacade> provider8, Provider<SchedulerFacade> provider9, Provider<DemoModeFacade> provider10, Provider<Analytics> provider11, Provider<DataBytesAnalytics.Provider> provider12, Provider<ToolbarStyle> provider13, Provider<Stylu> provider14, Provider<Integer> provider15) {
        // Java evaluates these arguments left to right, so the providers are queried in
        // constructor order. The last one is unboxed with intValue because the presenter takes a
        // primitive int style id.
        return new DataBytesHistoryPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get(), provider14.get(), provider15.get().intValue());
    }
}
