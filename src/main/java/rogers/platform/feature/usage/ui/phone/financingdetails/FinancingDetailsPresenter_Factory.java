/*
 * Creates FinancingDetailsPresenter objects for Dagger from ten providers: the view, interactor,
 * router, toolbar view, scheduler facade, Stylu, string provider, spannable facade, language
 * facade and a style integer. The constructor, create and provideInstance all take the providers
 * in the presenter constructor's order, which differs from the order of the field declarations.
 * get passes the stored providers to provideInstance, which resolves each one once and calls the
 * presenter constructor.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;

public final class FinancingDetailsPresenter_Factory implements Factory<FinancingDetailsPresenter> {
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<FinancingDetailsContract.Interactor> interactorProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<SpannableFacade> spannableFacadeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Stylu> styluProvider;
    /**
     * Holds the style as a boxed Integer, which is unboxed to an int before it reaches the
     * presenter.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<FinancingDetailsContract.View> viewProvider;
    public final Provider<FinancingDetailsContract.Router> routerProvider;

    /**
     * The parameter order mirrors the presenter constructor, so create and provideInstance can
     * pass arguments straight through without reordering.
     */
    public FinancingDetailsPresenter_Factory(Provider<FinancingDetailsContract.View> viewProvider, Provider<FinancingDetailsContract.Interactor> interactorProvider, Provider<FinancingDetailsContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.styluProvider = styluProvider;
        this.stringProvider = stringProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public FinancingDetailsPresenter get() {
        // A new presenter is built on every call, and all ten providers are resolved again each
        // time. Any reuse has to be arranged by whoever holds this factory.
        return provideInstance(this.viewProvider, this.interactorProvider, this.routerProvider, this.toolbarViewProvider, this.schedulerFacadeProvider, this.styluProvider, this.stringProvider, this.spannableFacadeProvider, this.languageFacadeProvider, this.styleProvider);
    }

    /**
     * The string provider parameter is named stringsProvider here but is stored in the
     * stringProvider field.
     */
    public static FinancingDetailsPresenter_Factory create(Provider<FinancingDetailsContract.View> viewProvider, Provider<FinancingDetailsContract.Interactor> interactorProvider, Provider<FinancingDetailsContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringsProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> styleProvider) {
        return new FinancingDetailsPresenter_Factory(viewProvider, interactorProvider, routerProvider, toolbarViewProvider, schedulerFacadeProvider, styluProvider, stringsProvider, spannableFacadeProvider, languageFacadeProvider, styleProvider);
    }

    public static FinancingDetailsPresenter provideInstance(Provider<FinancingDetailsContract.View> viewProvider, Provider<FinancingDetailsContract.Interactor> interactorProvider, Provider<FinancingDetailsContract.Router> routerProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringsProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> styleProvider) {
        // intValue unboxes the style. If the style provider returns null, this throws
        // NullPointerException before the presenter constructor runs.
        return new FinancingDetailsPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), toolbarViewProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), stringsProvider.get(), spannableFacadeProvider.get(), languageFacadeProvider.get(), styleProvider.get().intValue());
    }
}
