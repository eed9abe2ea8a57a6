package rogers.platform.feature.usage.ui.accessories.details;

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails;
import rogers.platform.view.style.ToolbarStyle;

/**
 * Supplies a new presenter on each get() and pulls a value from all twelve providers every time.
 * No instance is kept between calls.
 */
public final class AccessoriesDetailsPresenter_Factory implements Factory<AccessoriesDetailsPresenter> {
    public final Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<AccessoriesDetails> detailsProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<AccessoriesDetailsContract.Interactor> interactorProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<Integer> styleProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    public final Provider<AccessoriesDetailsContract.View> viewProvider;
    public final Provider<StringProvider> stringProvider;

    /**
     * Parameters arrive in the presenter constructor's order, which differs from the field
     * declaration order above. Keep this positional mapping intact when adding or reordering
     * dependencies.
     */
    public AccessoriesDetailsPresenter_Factory(Provider<AccessoriesDetails> provider, Provider<AccessoriesDetailsContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<AccessoriesDetailsContract.Interactor> provider6, Provider<SchedulerFacade> provider7, Provider<Stylu> provider8, Provider<Analytics> provider9, Provider<AccessoriesAnalytics.Provider> provider10, Provider<ToolbarStyle> provider11, Provider<Integer> provider12) {
        this.detailsProvider = provider;
        this.viewProvider = provider2;
        this.toolbarViewProvider = provider3;
        this.stringProvider = provider4;
        this.languageFacadeProvider = provider5;
        this.interactorProvider = provider6;
        this.schedulerFacadeProvider = provider7;
        this.styluProvider = provider8;
        this.analyticsProvider = provider9;
        this.accessoriesAnalyticsProvider = provider10;
        this.toolbarStyleProvider = provider11;
        this.styleProvider = provider12;
    }

    public static AccessoriesDetailsPresenter_Factory create(Provider<AccessoriesDetails> provider, Provider<AccessoriesDetailsContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<AccessoriesDetailsContract.Interactor> provider6, Provider<SchedulerFacade> provider7, Provider<Stylu> provider8, Provider<Analytics> provider9, Provider<AccessoriesAnalytics.Provider> provider10, Provider<ToolbarStyle> provider11, Provider<Integer> provider12) {
        return new AccessoriesDetailsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Arguments are passed by position in the order the presenter constructor declares them, so
     * both lists must change together.
     */
    public static AccessoriesDetailsPresenter provideInstance(Provider<AccessoriesDetails> provider, Provider<AccessoriesDetailsContract.View> provider2, Provider<BaseToolbarContract.View> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<AccessoriesDetailsContract.Interactor> provider6, Provider<SchedulerFacade> provider7, Provider<Stylu> provider8, Provider<Analytics> provider9, Provider<AccessoriesAnalytics.Provider> provider10, Provider<ToolbarStyle> provider11, Provider<Integer> provider12) {
        // The style Integer is unboxed with intValue(). A null from the style provider therefore
        // throws NullPointerException here and never reaches the presenter.
        return new AccessoriesDetailsPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get().intValue());
    }

    @Override
    public AccessoriesDetailsPresenter get() {
        // Each field must sit in the same slot it was assigned from in the constructor. For
        // example, styleProvider is the twelfth argument.
        return provideInstance(this.detailsProvider, this.viewProvider, this.toolbarViewProvider, this.stringProvider, this.languageFacadeProvider, this.interactorProvider, this.schedulerFacadeProvider, this.styluProvider, this.analyticsProvider, this.accessoriesAnalyticsProvider, this.toolbarStyleProvider, this.styleProvider);
    }
}
