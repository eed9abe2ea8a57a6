package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

/**
 * Builds the router from five providers. A new router is made on every get(), and each provider is
 * resolved once per call.
 */
public final class MultilineComparePlansRouter_Factory implements Factory<MultilineComparePlansRouter> {
    public final Provider<PpcContainerActivity> containerActivity;
    public final Provider<Fragment> fragment;
    public final Provider<PpcSession> ppcSession;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * Parameter order is session, container activity, fragment, string provider, then theme
     * provider. This matches the router constructor and both static methods, not the field
     * declaration order.
     */
    public MultilineComparePlansRouter_Factory(Provider<PpcSession> provider, Provider<PpcContainerActivity> provider2, Provider<Fragment> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        this.ppcSession = provider;
        this.containerActivity = provider2;
        this.fragment = provider3;
        this.stringProvider = provider4;
        this.themeProvider = provider5;
    }

    @Override
    public MultilineComparePlansRouter get() {
        return provideInstance(this.ppcSession, this.containerActivity, this.fragment, this.stringProvider, this.themeProvider);
    }

    public static MultilineComparePlansRouter_Factory create(Provider<PpcSession> provider, Provider<PpcContainerActivity> provider2, Provider<Fragment> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        return new MultilineComparePlansRouter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static MultilineComparePlansRouter provideInstance(Provider<PpcSession> provider, Provider<PpcContainerActivity> provider2, Provider<Fragment> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        // The Fragment is taken from its provider at this point, so the router holds whichever
        // instance the binding supplies when get() runs.
        return new MultilineComparePlansRouter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }
}
