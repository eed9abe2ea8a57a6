/*
 * Builds a new DataBytesActivationRouter each time get is called, from five providers. These are
 * the Activity, the Fragment, a StringProvider, a ThemeProvider and the event bus facade. The
 * constructor and create only store the providers. provideInstance resolves each one when an
 * instance is requested and then calls the router constructor with the results.
 */
package rogers.platform.feature.databytes.ui.databytes.activation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class DataBytesActivationRouter_Factory implements Factory<DataBytesActivationRouter> {
    /**
     * The Activity and the Fragment are resolved on every call, so each router receives whatever
     * instances the providers return at that time.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<ThemeProvider> themeProvider;

    public final Provider<EventBusFacade> eventBusProvider;

    public DataBytesActivationRouter_Factory(Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public DataBytesActivationRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, eventBusProvider);
    }

    public static DataBytesActivationRouter_Factory create(Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusProvider) {
        // Static counterpart of the constructor, taking the same five providers in the same order.
        return new DataBytesActivationRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, eventBusProvider);
    }

    public static DataBytesActivationRouter provideInstance(Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
            Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusProvider) {
        // Arguments are evaluated left to right, starting with the activity and ending with the
        // event bus. A provider that throws stops construction before the later providers are
        // asked.
        return new DataBytesActivationRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), eventBusProvider.get());
    }
}
