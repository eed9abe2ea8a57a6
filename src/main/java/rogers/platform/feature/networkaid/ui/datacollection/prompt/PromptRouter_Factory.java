/*
 * Builds PromptRouter instances for Dagger from six providers: the hosting DataCollectionActivity,
 * a Fragment, a StringProvider, a ThemeProvider, a DeeplinkHandler and a CustomChromeTabFacade.
 * The constructor and create only keep the providers. get hands them to the static
 * provideInstance, which resolves all six in declaration order and constructs a new router on each
 * call. Compared with the permissions router, the deeplink handler and the custom Chrome tab
 * facade are the two dependencies added for this screen.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity;

public final class PromptRouter_Factory implements Factory<PromptRouter> {
    public final Provider<DataCollectionActivity> activityProvider;

    /**
     * Typed as the general androidx Fragment rather than a concrete screen class, so the router
     * receives whichever Fragment binding the component supplies.
     */
    public final Provider<Fragment> fragmentProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<ThemeProvider> themeProvider;

    /**
     * Resolved only when get runs, after the activity, fragment, strings and theme.
     */
    public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

    /**
     * Resolved last. If any earlier provider throws, this one is never called.
     */
    public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

    public PromptRouter_Factory(Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    }

    @Override
    public PromptRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
    }

    public static PromptRouter_Factory create(Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
        return new PromptRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
    }

    public static PromptRouter provideInstance(Provider<DataCollectionActivity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
        // The activity and fragment are resolved at call time, so each router receives the
        // instances the providers yield when get runs, not when the factory was created.
        return new PromptRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
    }
}
