/*
 * Builds a RecoverUserNameWithAccountNumberRouter for Dagger from six providers: the reset
 * container activity, a fragment, the theme, strings, the deeplink handler and the custom tab
 * facade. The constructor stores the providers, get() hands them to the static provideInstance,
 * and that method resolves each one and calls the router constructor. create() builds the factory
 * from the same six providers.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

public final class RecoverUserNameWithAccountNumberRouter_Factory implements Factory<RecoverUserNameWithAccountNumberRouter> {
    /**
     * The router gets both the hosting ResetContainerActivity and a fragment, each resolved from
     * its own provider.
     */
    public final Provider<ResetContainerActivity> activityProvider;
    /**
     * This is typed as the general androidx Fragment rather than the recovery fragment class, so
     * whatever Fragment binding the component offers is passed through as is.
     */
    public final Provider<Fragment> fragmentProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<DeeplinkHandler> deeplinkHandlerProvider;
    public final Provider<CustomChromeTabFacade> chromeTabProvider;

    public RecoverUserNameWithAccountNumberRouter_Factory(Provider<ResetContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<ThemeProvider> themeProvider, Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.themeProvider = themeProvider;
        this.stringProvider = stringProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.chromeTabProvider = chromeTabProvider;
    }

    @Override
    public RecoverUserNameWithAccountNumberRouter get() {
        // get() runs the same static path as direct callers, so a router built either way gets its
        // dependencies in one order.
        return provideInstance(activityProvider, fragmentProvider, themeProvider, stringProvider, deeplinkHandlerProvider, chromeTabProvider);
    }

    public static RecoverUserNameWithAccountNumberRouter_Factory create(Provider<ResetContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<ThemeProvider> themeProvider, Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        return new RecoverUserNameWithAccountNumberRouter_Factory(activityProvider, fragmentProvider, themeProvider, stringProvider, deeplinkHandlerProvider, chromeTabProvider);
    }

    public static RecoverUserNameWithAccountNumberRouter provideInstance(Provider<ResetContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<ThemeProvider> themeProvider, Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        // All six providers are resolved left to right on each call to construct a fresh router,
        // and no instance is kept.
        return new RecoverUserNameWithAccountNumberRouter(activityProvider.get(), fragmentProvider.get(), themeProvider.get(), stringProvider.get(), deeplinkHandlerProvider.get(), chromeTabProvider.get());
    }
}
