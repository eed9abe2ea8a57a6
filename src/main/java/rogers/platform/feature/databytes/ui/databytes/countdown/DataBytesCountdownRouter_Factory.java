/*
 * Builds a DataBytesCountdownRouter from the host Activity, an androidx Fragment, a
 * StringProvider, a ThemeProvider and an EventBusFacade. create stores a provider for each, and
 * get resolves all five through provideInstance and passes them to a new router, so this factory
 * caches nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class DataBytesCountdownRouter_Factory implements Factory<DataBytesCountdownRouter> {

    /**
     * Typed as the plain Activity and Fragment base classes, so the router gets whatever the graph
     * binds for those types rather than a countdown-specific class.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Event bus handle passed last to the router constructor; its position matches that
     * constructor's final parameter.
     */
    public final Provider<EventBusFacade> eventBusFacadeProvider;

    public DataBytesCountdownRouter_Factory(Provider<Activity> activityProvider,
                                            Provider<Fragment> fragmentProvider,
                                            Provider<StringProvider> stringProviderProvider,
                                            Provider<ThemeProvider> themeProviderProvider,
                                            Provider<EventBusFacade> eventBusFacadeProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.themeProviderProvider = themeProviderProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static DataBytesCountdownRouter_Factory create(Provider<Activity> activityProvider,
                                                           Provider<Fragment> fragmentProvider,
                                                           Provider<StringProvider> stringProviderProvider,
                                                           Provider<ThemeProvider> themeProviderProvider,
                                                           Provider<EventBusFacade> eventBusFacadeProvider) {
        return new DataBytesCountdownRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider);
    }

    @Override
    public DataBytesCountdownRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider);
    }

    public static DataBytesCountdownRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        // Each call reads every provider again in declaration order, from the activity to the
        // event bus; an exception from any provider stops construction and no router is returned.
        return new DataBytesCountdownRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), themeProviderProvider.get(), eventBusFacadeProvider.get());
    }
}
