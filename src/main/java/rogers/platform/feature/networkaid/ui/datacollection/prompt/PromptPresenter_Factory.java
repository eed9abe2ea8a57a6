/*
 * Assembles a PromptPresenter for Dagger from twelve providers. They cover the view, toolbar view,
 * interactor, router, strings, both analytics types, schedulers, the network aid facade, styling,
 * spannable text and a style value. The constructor and create only store the providers, and
 * nothing is resolved until get runs. get forwards every provider to the static provideInstance,
 * which calls each once and passes the results positionally to the presenter's constructor.
 * Because resolution follows argument order on each get, a failing provider stops construction
 * before later providers are consulted.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics;

/**
 * Keeps no state beyond the providers. Every field is public and final, so the dependency set is
 * fixed once the factory is built.
 */
public final class PromptPresenter_Factory implements Factory<PromptPresenter> {
    public final Provider<PromptContract.View> viewProvider;

    public final Provider<BaseToolbarContract.View> toolbarViewProvider;

    public final Provider<PromptContract.Interactor> interactorProvider;

    public final Provider<PromptContract.Router> routerProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    public final Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider;

    public final Provider<NetworkAidFacade> networkAidFacadeProvider;

    public final Provider<Stylu> styluProvider;

    /**
     * Resolved at the same point as the other dependencies and passed to the presenter just before
     * the style value.
     */
    public final Provider<SpannableFacade> spannableFacadeProvider;

    /**
     * The only value binding among the fields: a boxed Integer passed as the presenter's final
     * constructor argument. Its meaning is set by whatever binding the component supplies.
     */
    public final Provider<Integer> styleProvider;

    /**
     * Each parameter has a distinct Provider type argument, so an ordering mismatch between this
     * constructor, create and provideInstance fails to compile instead of misrouting a dependency.
     * Analytics comes before the scheduler facade here, and the presenter constructor receives
     * them in the same order.
     */
    public PromptPresenter_Factory(Provider<PromptContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PromptContract.Interactor> interactorProvider,
            Provider<PromptContract.Router> routerProvider,
            Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider, Provider<Stylu> styluProvider,
            Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.stringProvider = stringProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.networkAidAnalyticsProvider = networkAidAnalyticsProvider;
        this.networkAidFacadeProvider = networkAidFacadeProvider;
        this.styluProvider = styluProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public PromptPresenter get() {
        // Holds no logic of its own. The static provideInstance does all the resolving, so
        // presenters built through get and through provideInstance directly are assembled the same
        // way.
        return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, analyticsProvider, schedulerFacadeProvider, networkAidAnalyticsProvider, networkAidFacadeProvider, styluProvider, spannableFacadeProvider, styleProvider);
    }

    /**
     * Only stores the providers and does not call them. A provider that cannot yet supply its
     * value is harmless until get is invoked.
     */
    public static PromptPresenter_Factory create(Provider<PromptContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PromptContract.Interactor> interactorProvider,
            Provider<PromptContract.Router> routerProvider,
            Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider, Provider<Stylu> styluProvider,
            Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> styleProvider) {
        return new PromptPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, analyticsProvider, schedulerFacadeProvider, networkAidAnalyticsProvider, networkAidFacadeProvider, styluProvider, spannableFacadeProvider, styleProvider);
    }

    /**
     * Static so that no factory instance is needed. Each call resolves all twelve providers afresh
     * and returns a newly constructed presenter.
     */
    public static PromptPresenter provideInstance(Provider<PromptContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PromptContract.Interactor> interactorProvider,
            Provider<PromptContract.Router> routerProvider,
            Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider, Provider<Stylu> styluProvider,
            Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> styleProvider) {
        // Java evaluates these arguments left to right. The view provider is consulted first and
        // the style provider last, and the presenter is created only after all twelve calls
        // return.
        return new PromptPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), analyticsProvider.get(), schedulerFacadeProvider.get(), networkAidAnalyticsProvider.get(), networkAidFacadeProvider.get(), styluProvider.get(), spannableFacadeProvider.get(), styleProvider.get());
    }
}
