/*
 * Builds a RecoverUserNameWithAccountNumberPresenter for Dagger from twelve providers. They cover
 * the screen's view and toolbar view, the interactor, router, schedulers, strings, analytics,
 * toolbar and styling objects, a style value and input filters. The constructor only stores the
 * providers, and get() passes them to the static provideInstance, which resolves each one and
 * calls the presenter constructor. create() builds the factory from the same providers in the same
 * order, so a component can wire the presenter without calling the constructor directly.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.InputFilterFacade;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class RecoverUserNameWithAccountNumberPresenter_Factory implements Factory<RecoverUserNameWithAccountNumberPresenter> {
    /**
     * Two view bindings are kept apart: the screen's contract view and the base toolbar view,
     * which the presenter receives as separate arguments.
     */
    public final Provider<RecoverUserNameWithAccountNumberContract.View> viewProvider;
    public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;
    public final Provider<RecoverUserNameWithAccountNumberContract.Interactor> interactorProvider;
    public final Provider<RecoverUserNameWithAccountNumberContract.Router> routerProvider;
    public final Provider<SchedulerFacade> schedulerProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Analytics> analyticsProvider;
    /**
     * This is typed as the nested RecoveryAnalytics.Provider, not as a javax Provider of
     * analytics, so its get() yields that nested type.
     */
    public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;
    public final Provider<ToolbarStyle> toolbarStyleProvider;
    public final Provider<Stylu> styluProvider;
    /**
     * The value is boxed because a javax Provider cannot carry a primitive, and provideInstance
     * unboxes it before the constructor sees it.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<InputFilterFacade> inputFilterProvider;

    /**
     * The constructor stores every provider without resolving any, so building the factory
     * triggers none of the dependencies.
     */
    public RecoverUserNameWithAccountNumberPresenter_Factory(Provider<RecoverUserNameWithAccountNumberContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<RecoverUserNameWithAccountNumberContract.Interactor> interactorProvider, Provider<RecoverUserNameWithAccountNumberContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider, Provider<InputFilterFacade> inputFilterProvider) {
        this.viewProvider = viewProvider;
        this.baseToolbarViewProvider = baseToolbarViewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.schedulerProvider = schedulerProvider;
        this.stringProvider = stringProvider;
        this.analyticsProvider = analyticsProvider;
        this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.styluProvider = styluProvider;
        this.styleProvider = styleProvider;
        this.inputFilterProvider = inputFilterProvider;
    }

    @Override
    public RecoverUserNameWithAccountNumberPresenter get() {
        // Each get() resolves all twelve providers again and builds a new presenter, and nothing
        // here holds a previous one.
        return provideInstance(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, styleProvider, inputFilterProvider);
    }

    /**
     * Positions must match the constructor's parameters. The provider types here are all distinct,
     * so a swapped pair fails to compile rather than mis-wiring.
     */
    public static RecoverUserNameWithAccountNumberPresenter_Factory create(Provider<RecoverUserNameWithAccountNumberContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<RecoverUserNameWithAccountNumberContract.Interactor> interactorProvider, Provider<RecoverUserNameWithAccountNumberContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider, Provider<InputFilterFacade> inputFilterProvider) {
        return new RecoverUserNameWithAccountNumberPresenter_Factory(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, styleProvider, inputFilterProvider);
    }

    public static RecoverUserNameWithAccountNumberPresenter provideInstance(Provider<RecoverUserNameWithAccountNumberContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<RecoverUserNameWithAccountNumberContract.Interactor> interactorProvider, Provider<RecoverUserNameWithAccountNumberContract.Router> routerProvider, Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider, Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider, Provider<Integer> styleProvider, Provider<InputFilterFacade> inputFilterProvider) {
        // Arguments are resolved left to right in constructor order.
        // styleProvider.get().intValue() unboxes the style, so a provider returning null throws
        // NullPointerException here, after the ten providers before it have already been resolved.
        // For example, the view through the styling object would all be fetched before that
        // failure, and the input filter provider would never be asked.
        return new RecoverUserNameWithAccountNumberPresenter(viewProvider.get(), baseToolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerProvider.get(), stringProvider.get(), analyticsProvider.get(), recoveryAnalyticsProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), styleProvider.get().intValue(), inputFilterProvider.get());
    }
}
