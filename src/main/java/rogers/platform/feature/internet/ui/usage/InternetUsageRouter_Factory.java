/*
 * Builds an InternetUsageRouter from an Activity, a Fragment, the usage presenter delegate, a
 * string provider, a theme provider and a CustomChromeTabFacade. get() hands the six stored
 * providers to provideInstance, which resolves them and calls the router constructor. That
 * constructor takes seven arguments: the presenter delegate provider is queried twice, once for
 * the third argument and once for the last.
 */
package rogers.platform.feature.internet.ui.usage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;

public final class InternetUsageRouter_Factory implements Factory<InternetUsageRouter> {
    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<CustomChromeTabFacade> chromeTabProvider;

    /**
     * Stores providers only. The activity and fragment are not looked up until get(), so building
     * the factory resolves nothing.
     */
    public InternetUsageRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.presenterDelegateProvider = presenterDelegateProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.chromeTabProvider = chromeTabProvider;
    }

    @Override
    public InternetUsageRouter get() {
        return provideInstance(activityProvider, fragmentProvider, presenterDelegateProvider, stringProvider, themeProvider, chromeTabProvider);
    }

    public static InternetUsageRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        return new InternetUsageRouter_Factory(activityProvider, fragmentProvider, presenterDelegateProvider, stringProvider, themeProvider, chromeTabProvider);
    }

    public static InternetUsageRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<InternetUsageContract.PresenterDelegate> presenterDelegateProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider) {
        // Each call produces a new router. The two presenter delegate lookups happen in argument
        // order: the first comes before the string provider, and the second comes after the
        // CustomChromeTabFacade.
        return new InternetUsageRouter(activityProvider.get(), fragmentProvider.get(), presenterDelegateProvider.get(), stringProvider.get(), themeProvider.get(), chromeTabProvider.get(), presenterDelegateProvider.get());
    }
}
