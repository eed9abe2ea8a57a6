/*
 * Assembles a PermissionsPresenter for Dagger from thirteen providers. They cover the view,
 * toolbar view, interactor, router, strings, permissions, schedulers, both analytics types, the
 * network aid facade, logging and styling. The constructor and create only store the providers, so
 * nothing is resolved until get runs. get forwards every provider to the static provideInstance,
 * which calls each one once and passes the results positionally to the presenter's constructor.
 * Because resolution happens in argument order on each get, a failing provider aborts construction
 * before any later provider is consulted.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.permissions.PermissionFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics;

/**
 * Holds no state beyond the providers. Every field is public and final, so the set of dependencies
 * is fixed once the factory exists.
 */
public final class PermissionsPresenter_Factory implements Factory<PermissionsPresenter> {
    public final Provider<PermissionsContract.View> viewProvider;

    public final Provider<BaseToolbarContract.View> toolbarViewProvider;

    public final Provider<PermissionsContract.Interactor> interactorProvider;

    public final Provider<PermissionsContract.Router> routerProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<PermissionFacade> permissionFacadeProvider;

    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider;

    public final Provider<NetworkAidFacade> networkAidFacadeProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<Stylu> styluProvider;

    /**
     * The only value binding among the fields: a boxed Integer that is resolved like the others
     * and passed as the presenter's final constructor argument. Its meaning is set by whatever
     * binding the component supplies.
     */
    public final Provider<Integer> styleProvider;

    /**
     * Every parameter has a distinct Provider type argument, so a mismatch in ordering between
     * this constructor, create and provideInstance is a compile error rather than a silently
     * misrouted dependency.
     */
    public PermissionsPresenter_Factory(Provider<PermissionsContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PermissionsContract.Interactor> interactorProvider,
            Provider<PermissionsContract.Router> routerProvider,
            Provider<StringProvider> stringProvider,
            Provider<PermissionFacade> permissionFacadeProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Stylu> styluProvider,
            Provider<Integer> styleProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.stringProvider = stringProvider;
        this.permissionFacadeProvider = permissionFacadeProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkAidAnalyticsProvider = networkAidAnalyticsProvider;
        this.networkAidFacadeProvider = networkAidFacadeProvider;
        this.loggerProvider = loggerProvider;
        this.styluProvider = styluProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public PermissionsPresenter get() {
        // Holds no logic of its own. The static provideInstance does all the resolving, so a
        // presenter built through get and one built through provideInstance directly are assembled
        // identically.
        return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, permissionFacadeProvider, schedulerFacadeProvider, analyticsProvider, networkAidAnalyticsProvider, networkAidFacadeProvider, loggerProvider, styluProvider, styleProvider);
    }

    /**
     * Only stores the providers and does not call them. A provider that cannot yet supply its
     * value is harmless until get is invoked.
     */
    public static PermissionsPresenter_Factory create(Provider<PermissionsContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PermissionsContract.Interactor> interactorProvider,
            Provider<PermissionsContract.Router> routerProvider,
            Provider<StringProvider> stringProvider,
            Provider<PermissionFacade> permissionFacadeProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Stylu> styluProvider,
            Provider<Integer> styleProvider) {
        return new PermissionsPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, permissionFacadeProvider, schedulerFacadeProvider, analyticsProvider, networkAidAnalyticsProvider, networkAidFacadeProvider, loggerProvider, styluProvider, styleProvider);
    }

    /**
     * Static so that it needs no factory instance. Each call resolves all thirteen providers
     * afresh and returns a newly constructed presenter.
     */
    public static PermissionsPresenter provideInstance(
            Provider<PermissionsContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PermissionsContract.Interactor> interactorProvider,
            Provider<PermissionsContract.Router> routerProvider,
            Provider<StringProvider> stringProvider,
            Provider<PermissionFacade> permissionFacadeProvider,
            Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<NetworkAidAnalytics.Provider> networkAidAnalyticsProvider,
            Provider<NetworkAidFacade> networkAidFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Stylu> styluProvider,
            Provider<Integer> styleProvider) {
        // Java evaluates these arguments left to right. The view provider is consulted first and
        // the style provider last, and the presenter is constructed only after all thirteen calls
        // return.
        return new PermissionsPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), permissionFacadeProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), networkAidAnalyticsProvider.get(), networkAidFacadeProvider.get(), loggerProvider.get(), styluProvider.get(), styleProvider.get());
    }
}
