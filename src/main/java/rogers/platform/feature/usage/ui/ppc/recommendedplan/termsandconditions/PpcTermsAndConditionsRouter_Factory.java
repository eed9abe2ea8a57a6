package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity;

/**
 * Produces a new router on each get call from the activity, a fragment, a string provider and a
 * theme provider.
 */
public final class PpcTermsAndConditionsRouter_Factory implements Factory<PpcTermsAndConditionsRouter> {
    public final Provider<PpcTermsAndConditionsActivity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Only stores the providers; the activity and fragment are not looked up until get is called.
     */
    public PpcTermsAndConditionsRouter_Factory(Provider<PpcTermsAndConditionsActivity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        this.activityProvider = provider;
        this.fragmentProvider = provider2;
        this.stringProviderProvider = provider3;
        this.themeProviderProvider = provider4;
    }

    /**
     * The activity and fragment are fetched at each call. A router therefore holds whichever
     * instances those providers return at that moment, and constructor order must match these four
     * arguments.
     */
    public static PpcTermsAndConditionsRouter provideInstance(Provider<PpcTermsAndConditionsActivity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        return new PpcTermsAndConditionsRouter(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static PpcTermsAndConditionsRouter_Factory create(Provider<PpcTermsAndConditionsActivity> provider, Provider<Fragment> provider2, Provider<StringProvider> provider3, Provider<ThemeProvider> provider4) {
        return new PpcTermsAndConditionsRouter_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public PpcTermsAndConditionsRouter get() {
        return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProviderProvider, this.themeProviderProvider);
    }
}
