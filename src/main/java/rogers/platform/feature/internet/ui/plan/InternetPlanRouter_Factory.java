/*
 * Builds an InternetPlanRouter from the host Activity, a Fragment, a string provider, a theme
 * provider, a CustomChromeTabFacade and the plan presenter delegate. The six providers are stored
 * once. Each get resolves them in constructor order and passes them to a new router.
 */
package rogers.platform.feature.internet.ui.plan;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;

public final class InternetPlanRouter_Factory implements Factory<InternetPlanRouter> {
    public final Provider<Activity> activityProvider;
    public final Provider<CustomChromeTabFacade> chromeTabProvider;
    /**
     * Typed as the contract's PresenterDelegate rather than a presenter class, so whichever object
     * is bound to that interface is handed to the router.
     */
    public final Provider<InternetPlanContract.PresenterDelegate> presenterDelegateProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;
    /**
     * Uses the androidx Fragment type rather than the concrete plan fragment, so any Fragment
     * binding in scope is accepted.
     */
    public final Provider<Fragment> fragmentProvider;

    /**
     * The parameter order is activity, fragment, strings, theme, CustomChromeTabFacade, then
     * presenter delegate, which differs from the field order. create, provideInstance and the
     * router constructor all follow this parameter order.
     */
    public InternetPlanRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider, Provider<InternetPlanContract.PresenterDelegate> presenterDelegateProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.chromeTabProvider = chromeTabProvider;
        this.presenterDelegateProvider = presenterDelegateProvider;
    }

    public static InternetPlanRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider, Provider<InternetPlanContract.PresenterDelegate> presenterDelegateProvider) {
        return new InternetPlanRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, chromeTabProvider, presenterDelegateProvider);
    }

    public static InternetPlanRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<CustomChromeTabFacade> chromeTabProvider, Provider<InternetPlanContract.PresenterDelegate> presenterDelegateProvider) {
        // The Activity is resolved before the Fragment. Each get yields a new router holding
        // whatever instances the providers return at that moment.
        return new InternetPlanRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), chromeTabProvider.get(), presenterDelegateProvider.get());
    }

    @Override // javax.inject.Provider
    public InternetPlanRouter get() {
        return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProvider, this.themeProvider, this.chromeTabProvider, this.presenterDelegateProvider);
    }
}
