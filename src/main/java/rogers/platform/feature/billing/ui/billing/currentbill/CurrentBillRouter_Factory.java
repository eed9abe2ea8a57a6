/*
 * Builds the current-bill router behind a Dagger Factory from nine providers. They cover the host
 * Activity and Fragment, strings, theme, environment, files, deep-link handling, custom-tab
 * handling and the fragment module's Delegate. get forwards the stored providers to
 * provideInstance, which resolves each one and calls the router constructor in that order.
 */
package rogers.platform.feature.billing.ui.billing.currentbill;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.resources.EnvironmentFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule;

public final class CurrentBillRouter_Factory implements Factory<CurrentBillRouter> {
    public final Provider<Activity> activityProvider;
    public final Provider<CurrentBillFragmentModule.Delegate> currentBillFragmentDelegateProvider;
    public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    public final Provider<DeeplinkHandler> deeplinkHandlerProvider;
    public final Provider<EnvironmentFacade> environmentFacadeProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<FileFacade> fileFacadeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * Each call constructs a new router. No instance is cached here.
     */
    @Override
    public CurrentBillRouter get() {
        // Order matches the constructor: activity, fragment, strings, theme, environment, file,
        // deeplink, custom tab, then delegate. This differs from the order the fields are declared
        // in.
        return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProvider, this.themeProvider, this.environmentFacadeProvider, this.fileFacadeProvider, this.deeplinkHandlerProvider, this.customChromeTabFacadeProvider, this.currentBillFragmentDelegateProvider);
    }

    /**
     * Only stores providers. provider is the Activity, provider2 the Fragment, and provider9 the
     * fragment module's Delegate.
     */
    public CurrentBillRouter_Factory(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4, Provider<EnvironmentFacade> provider5, Provider<FileFacade> provider6, Provider<DeeplinkHandler> provider7, Provider<CustomChromeTabFacade> provider8, Provider<CurrentBillFragmentModule.Delegate> provider9) {
        this.activityProvider = provider;
        this.fragmentProvider = provider2;
        this.stringProvider = provider3;
        this.themeProvider = provider4;
        this.environmentFacadeProvider = provider5;
        this.fileFacadeProvider = provider6;
        this.deeplinkHandlerProvider = provider7;
        this.customChromeTabFacadeProvider = provider8;
        this.currentBillFragmentDelegateProvider = provider9;
    }

    public static CurrentBillRouter_Factory create(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4, Provider<EnvironmentFacade> provider5, Provider<FileFacade> provider6, Provider<DeeplinkHandler> provider7, Provider<CustomChromeTabFacade> provider8, Provider<CurrentBillFragmentModule.Delegate> provider9) {
        return new CurrentBillRouter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Resolves the nine providers once each, left to right, and passes the results by position. An
     * exception from any provider stops the later ones from being asked.
     */
    public static CurrentBillRouter provideInstance(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4, Provider<EnvironmentFacade> provider5, Provider<FileFacade> provider6, Provider<DeeplinkHandler> provider7, Provider<CustomChromeTabFacade> provider8, Provider<CurrentBillFragmentModule.Delegate> provider9) {
        return new CurrentBillRouter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }
}
