/*
 * Creates AccessoriesRouter objects from five providers: an Activity, a Fragment, string
 * resources, a theme provider and a session timeout handler. The object form keeps the providers,
 * and its get hands them to the static provideInstance, which resolves each one once and calls the
 * router constructor; create is a static alias for the constructor. No instance is cached, so
 * every get yields a new router built from whatever Activity and Fragment the providers return at
 * that moment.
 */
package rogers.platform.feature.usage.ui.accessories.accessories;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.service.data.SessionTimeoutHandler;

public final class AccessoriesRouter_Factory implements Factory<AccessoriesRouter> {
    @Override
    public AccessoriesRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, sessionTimeoutHandlerProvider);
    }

    /**
     * Holding a Provider rather than the Activity or Fragment itself defers the lookup until get
     * runs, so the factory's fields never reference the Activity or Fragment directly.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider;

    public AccessoriesRouter_Factory(
            Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.sessionTimeoutHandlerProvider = sessionTimeoutHandlerProvider;
    }

    public static AccessoriesRouter_Factory create(
            Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider) {
        return new AccessoriesRouter_Factory(
                activityProvider,
                fragmentProvider,
                stringProvider,
                themeProvider,
                sessionTimeoutHandlerProvider);
    }

    public static AccessoriesRouter provideInstance(
            Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider) {
        // Arguments resolve left to right, Activity first and timeout handler last; if any
        // provider throws, no router is built.
        return new AccessoriesRouter(
                activityProvider.get(),
                fragmentProvider.get(),
                stringProvider.get(),
                themeProvider.get(),
                sessionTimeoutHandlerProvider.get());
    }
}
