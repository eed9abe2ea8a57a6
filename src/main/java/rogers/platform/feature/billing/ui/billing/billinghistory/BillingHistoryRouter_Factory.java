/*
 * Builds a BillingHistoryRouter from the hosting Activity and Fragment, string, environment and
 * file facades, a theme provider and the contract's presenter delegate. get passes the seven
 * stored providers to the static provideInstance. That method resolves each provider once and
 * calls the router constructor with the values in the same order. create wraps the providers in a
 * new factory.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.resources.EnvironmentFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class BillingHistoryRouter_Factory implements Factory<BillingHistoryRouter> {
    /**
     * A new router is built on each call; the factory keeps only providers, never a built router.
     */
    @Override
    public final BillingHistoryRouter get() {
        return provideInstance(
            activityProvider,
            fragmentProvider,
            stringProviderProvider,
            environmentFacadeProvider,
            fileFacadeProvider,
            themeProviderProvider,
            presenterDelegateProvider
        );
    }

    /**
     * The Activity and the androidx Fragment come from separate providers, so the two are resolved
     * independently on each get.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<EnvironmentFacade> environmentFacadeProvider;

    public final Provider<FileFacade> fileFacadeProvider;

    public final Provider<ThemeProvider> themeProviderProvider;

    /**
     * The same PresenterDelegate type is produced by
     * ProvideBillingHistoryPresenterDelegateFactory, which obtains it from the module using the
     * fragment and module Delegate.
     */
    public final Provider<BillingHistoryContract.PresenterDelegate> presenterDelegateProvider;

    public BillingHistoryRouter_Factory(
        final Provider<Activity> activityProvider,
        final Provider<Fragment> fragmentProvider,
        final Provider<StringProvider> stringProviderProvider,
        final Provider<EnvironmentFacade> environmentFacadeProvider,
        final Provider<FileFacade> fileFacadeProvider,
        final Provider<ThemeProvider> themeProviderProvider,
        final Provider<BillingHistoryContract.PresenterDelegate> presenterDelegateProvider
    ) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.environmentFacadeProvider = environmentFacadeProvider;
        this.fileFacadeProvider = fileFacadeProvider;
        this.themeProviderProvider = themeProviderProvider;
        this.presenterDelegateProvider = presenterDelegateProvider;
    }

    public static BillingHistoryRouter_Factory create(
        final Provider<Activity> activity,
        final Provider<Fragment> fragment,
        final Provider<StringProvider> stringProvider,
        final Provider<EnvironmentFacade> environmentFacade,
        final Provider<FileFacade> fileFacade,
        final Provider<ThemeProvider> themeProvider,
        final Provider<BillingHistoryContract.PresenterDelegate> presenterDelegate
    ) {
        return new BillingHistoryRouter_Factory(
            activity,
            fragment,
            stringProvider,
            environmentFacade,
            fileFacade,
            themeProvider,
            presenterDelegate
        );
    }

    /**
     * Resolves the seven providers left to right, activity first and presenter delegate last. The
     * results go to the router constructor positionally.
     */
    public static BillingHistoryRouter provideInstance(
        final Provider<Activity> activity,
        final Provider<Fragment> fragment,
        final Provider<StringProvider> stringProvider,
        final Provider<EnvironmentFacade> environmentFacade,
        final Provider<FileFacade> fileFacade,
        final Provider<ThemeProvider> themeProvider,
        final Provider<BillingHistoryContract.PresenterDelegate> presenterDelegate
    ) {
        return new BillingHistoryRouter(
            activity.get(),
            fragment.get(),
            stringProvider.get(),
            environmentFacade.get(),
            fileFacade.get(),
            themeProvider.get(),
            presenterDelegate.get()
        );
    }
}
