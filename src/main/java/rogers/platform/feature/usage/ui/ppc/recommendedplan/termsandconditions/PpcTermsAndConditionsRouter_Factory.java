/*
 * Builds a PpcTermsAndConditionsRouter from the PpcTermsAndConditionsActivity, a Fragment, a
 * StringProvider and a ThemeProvider. get hands the four stored providers to the static
 * provideInstance. That method resolves them in parameter order and passes the values to the
 * router constructor. create and the constructor only store the providers.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity;

public final class PpcTermsAndConditionsRouter_Factory implements Factory<PpcTermsAndConditionsRouter> {
    public final Provider<PpcTermsAndConditionsActivity> activityProvider;
    /**
     * This is typed as the general androidx Fragment, so the router receives whichever Fragment
     * binding is supplied for it.
     */
    public final Provider<Fragment> fragmentProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<ThemeProvider> themeProviderProvider;

    public PpcTermsAndConditionsRouter_Factory(Provider<PpcTermsAndConditionsActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    public static PpcTermsAndConditionsRouter provideInstance(Provider<PpcTermsAndConditionsActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        // Arguments are evaluated left to right, so the activity is obtained before the fragment,
        // strings and theme. Each call yields a new router.
        return new PpcTermsAndConditionsRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), themeProviderProvider.get());
    }

    public static PpcTermsAndConditionsRouter_Factory create(Provider<PpcTermsAndConditionsActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        return new PpcTermsAndConditionsRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider);
    }

    @Override
    public PpcTermsAndConditionsRouter get() {
        // No result is cached, so every get goes back through provideInstance.
        return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProviderProvider, this.themeProviderProvider);
    }
}
