/*
 * Builds a DataBytesHistoryRouter for Dagger from providers of the hosting activity, the fragment,
 * a string provider and a theme provider. Each get call resolves all four and constructs a new
 * router.
 */
package rogers.platform.feature.databytes.ui.databytes.history;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class DataBytesHistoryRouter_Factory implements Factory<DataBytesHistoryRouter> {
    public final Provider<Activity> activity;
    public final Provider<Fragment> fragment;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * Order is activity, fragment, strings, theme, matching the router constructor; create and
     * provideInstance pass values along in this same order.
     */
    public DataBytesHistoryRouter_Factory(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        this.activity = provider;
        this.fragment = provider2;
        this.stringProvider = provider3;
        this.themeProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DataBytesHistoryRouter get() {
        return provideInstance(this.activity, this.fragment, this.stringProvider, this.themeProvider);
    }

    public static DataBytesHistoryRouter_Factory create(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        return new DataBytesHistoryRouter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Resolves every provider on each call, so the router receives whatever activity and fragment
     * the providers supply at that moment.
     */
    public static DataBytesHistoryRouter provideInstance(Provider<Activity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        return new DataBytesHistoryRouter(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
