/*
 * Builds PermissionsRouter instances for Dagger from four providers: the hosting
 * DataCollectionActivity, a Fragment, a StringProvider and a ThemeProvider. The constructor and
 * create only keep the providers. get passes them to the static provideInstance, which resolves
 * all four in that order and constructs a new router on each call.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity;

public final class PermissionsRouter_Factory implements Factory<PermissionsRouter> {
    public final Provider<DataCollectionActivity> activityProvider;

    /**
     * Typed as the general androidx Fragment rather than a concrete screen class, so the router
     * receives whichever Fragment binding the component supplies.
     */
    public final Provider<Fragment> fragmentProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<ThemeProvider> themeProvider;

    public PermissionsRouter_Factory(
            Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public PermissionsRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider);
    }

    public static PermissionsRouter_Factory create(
            Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider) {
        return new PermissionsRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider);
    }

    public static PermissionsRouter provideInstance(
            Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider) {
        // The activity and fragment are resolved at call time, so a router built here receives the
        // instances the providers yield when get runs, not when the factory was created.
        return new PermissionsRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get());
    }
}
