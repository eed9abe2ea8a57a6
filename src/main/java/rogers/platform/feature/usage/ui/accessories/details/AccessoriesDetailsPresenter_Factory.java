/*
 * Supplies AccessoriesDetailsPresenter objects from twelve providers: the details model, the
 * screen and toolbar views, strings, language, the interactor, scheduling, styling, analytics, the
 * toolbar style and an integer style. The constructor and create only store the providers. get
 * hands them to provideInstance, which resolves each one and calls the presenter constructor. No
 * presenter is kept, so every get builds a new one from fresh provider lookups.
 */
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

public final class AccessoriesDetailsPresenter_Factory implements Factory<AccessoriesDetailsPresenter> {
    public final Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<AccessoriesDetails> detailsProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<AccessoriesDetailsContract.Interactor> interactorProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    /**
     * This is the only boxed value among the providers; provideInstance unboxes it, so a null from
     * this provider throws a NullPointerException before any presenter exists.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    public final Provider<AccessoriesDetailsContract.View> viewProvider;
    public final Provider<StringProvider> stringProvider;

    /**
     * The parameter order differs from the field order but matches the presenter constructor, and
     * create and provideInstance use the same order. A change to the presenter's constructor must
     * be made in all three signatures, or values will be passed to the wrong parameters or fail to
     * compile.
     */
    public AccessoriesDetailsPresenter_Factory(Provider<AccessoriesDetails> detailsProvider, Provider<AccessoriesDetailsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<AccessoriesDetailsContract.Interactor> interactorProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<Analytics> analyticsProvider, Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        this.detailsProvider = detailsProvider;
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.stringProvider = stringProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.interactorProvider = interactorProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.styluProvider = styluProvider;
        this.analyticsProvider = analyticsProvider;
        this.accessoriesAnalyticsProvider = accessoriesAnalyticsProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styleProvider = styleProvider;
    }

    /**
     * This fetches nothing; it only wraps the providers, so making the factory is cheap and no
     * dependency is resolved until get.
     */
    public static AccessoriesDetailsPresenter_Factory create(Provider<AccessoriesDetails> detailsProvider, Provider<AccessoriesDetailsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<AccessoriesDetailsContract.Interactor> interactorProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<Analytics> analyticsProvider, Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        return new AccessoriesDetailsPresenter_Factory(detailsProvider, viewProvider, toolbarViewProvider, stringProvider, languageFacadeProvider, interactorProvider, schedulerFacadeProvider, styluProvider, analyticsProvider, accessoriesAnalyticsProvider, toolbarStyleProvider, styleProvider);
    }

    /**
     * The providers are resolved left to right in argument order, so any work a provider's get
     * performs happens in that order, from the details model first to the style last.
     */
    public static AccessoriesDetailsPresenter provideInstance(Provider<AccessoriesDetails> detailsProvider, Provider<AccessoriesDetailsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<AccessoriesDetailsContract.Interactor> interactorProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider, Provider<Analytics> analyticsProvider, Provider<AccessoriesAnalytics.Provider> accessoriesAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
        // intValue unboxes the Integer into the int the constructor expects; for example, a
        // provider returning Integer 7 passes the primitive 7.
        return new AccessoriesDetailsPresenter(detailsProvider.get(), viewProvider.get(), toolbarViewProvider.get(), stringProvider.get(), languageFacadeProvider.get(), interactorProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), analyticsProvider.get(), accessoriesAnalyticsProvider.get(), toolbarStyleProvider.get(), styleProvider.get().intValue());
    }

    @Override
    public AccessoriesDetailsPresenter get() {
        // This passes the factory's stored providers unchanged, so the result depends only on what
        // those providers return at call time.
        return provideInstance(this.detailsProvider, this.viewProvider, this.toolbarViewProvider, this.stringProvider, this.languageFacadeProvider, this.interactorProvider, this.schedulerFacadeProvider, this.styluProvider, this.analyticsProvider, this.accessoriesAnalyticsProvider, this.toolbarStyleProvider, this.styleProvider);
    }
}
