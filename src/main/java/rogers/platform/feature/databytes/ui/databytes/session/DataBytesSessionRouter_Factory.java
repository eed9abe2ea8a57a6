/*
 * Builds DataBytesSessionRouter instances under Dagger's Factory contract. It uses providers of
 * the Android Activity, the AndroidX Fragment, a StringProvider, a ThemeProvider and an
 * EventBusFacade. The constructor and create only store the five providers. Each get call passes
 * them to provideInstance, which resolves each once and constructs a new router.
 */
package rogers.platform.feature.databytes.ui.databytes.session;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class DataBytesSessionRouter_Factory implements Factory<DataBytesSessionRouter> {
    /**
     * Typed as the platform Activity and the general AndroidX Fragment rather than the session
     * fragment class. The router therefore receives whatever these providers return for those base
     * types.
     */
    public final Provider<Activity> activity;
    public final Provider<Fragment> fragment;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<EventBusFacade> eventBus;

    public static DataBytesSessionRouter_Factory create(final Provider<Activity> activity, final Provider<Fragment> fragment,
                                                        final Provider<StringProvider> stringProvider, final Provider<ThemeProvider> themeProvider,
                                                        final Provider<EventBusFacade> eventBus) {
        return new DataBytesSessionRouter_Factory(activity, fragment, stringProvider, themeProvider, eventBus);
    }

    /**
     * Resolves the activity, fragment, string provider, theme provider and event bus in that
     * order, matching the router constructor's parameters. The activity and fragment are fetched
     * on each call rather than held by the factory.
     */
    public static DataBytesSessionRouter provideInstance(final Provider<Activity> activity, final Provider<Fragment> fragment,
                                                          final Provider<StringProvider> stringProvider,
                                                          final Provider<ThemeProvider> themeProvider,
                                                          final Provider<EventBusFacade> eventBus) {
        return new DataBytesSessionRouter(activity.get(), fragment.get(), stringProvider.get(), themeProvider.get(), eventBus.get());
    }

    /**
     * Calls the static provideInstance with the stored providers, so each call yields a new
     * router.
     */
    @Override
    public DataBytesSessionRouter get() {
        return provideInstance(activity, fragment, stringProvider, themeProvider, eventBus);
    }

    public DataBytesSessionRouter_Factory(Provider<Activity> activity,
                                          Provider<Fragment> fragment,
                                          Provider<StringProvider> stringProvider,
                                          Provider<ThemeProvider> themeProvider,
                                          Provider<EventBusFacade> eventBus) {

        // Assigned once into final fields; the factory keeps no other state between get calls.
        this.activity = activity;
        this.fragment = fragment;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.eventBus = eventBus;
    }
}
