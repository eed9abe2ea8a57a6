/*
 * Creates FinancingDetailsRouter objects for Dagger from the hosting Activity, the Fragment, a
 * string provider, a theme provider and the fragment module's Delegate. The providers stay
 * unresolved until get, which passes them to provideInstance. provideInstance resolves each one
 * and calls the router constructor in the same order the constructor here takes them.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule;

public final class FinancingDetailsRouter_Factory implements Factory<FinancingDetailsRouter> {
    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    /**
     * Declared third, but the delegate is the last constructor and router argument; field order
     * does not match argument order.
     */
    public final Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * Argument order is activity, fragment, strings, theme, delegate, matching what
     * provideInstance passes to the router.
     */
    public FinancingDetailsRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public FinancingDetailsRouter get() {
        // Every call resolves all five providers and builds a new router.
        return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProvider, this.themeProvider, this.delegateProvider);
    }

    public static FinancingDetailsRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringsProvider, Provider<ThemeProvider> themeProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        return new FinancingDetailsRouter_Factory(activityProvider, fragmentProvider, stringsProvider, themeProvider, delegateProvider);
    }

    public static FinancingDetailsRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringsProvider, Provider<ThemeProvider> themeProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        // The Activity and Fragment come from separate providers, and nothing in this code checks
        // that they belong together.
        return new FinancingDetailsRouter(activityProvider.get(), fragmentProvider.get(), stringsProvider.get(), themeProvider.get(), delegateProvider.get());
    }
}
