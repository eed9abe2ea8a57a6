/*
 * Builds a MultilineComparePlansRouter from the PPC session, the hosting PpcContainerActivity, the
 * current Fragment, string resources and the theme provider. The factory stores the five
 * providers. On each get it resolves them in the router constructor's order and returns a new
 * router.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

public final class MultilineComparePlansRouter_Factory implements Factory<MultilineComparePlansRouter> {
    public final Provider<PpcContainerActivity> containerActivity;
    public final Provider<Fragment> fragment;
    public final Provider<PpcSession> ppcSession;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * The parameter order starts with ppcSession, unlike the field list. create and
     * provideInstance use this same order, which must match the router constructor.
     */
    public MultilineComparePlansRouter_Factory(Provider<PpcSession> ppcSession, Provider<PpcContainerActivity> containerActivity, Provider<Fragment> fragment, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        this.ppcSession = ppcSession;
        this.containerActivity = containerActivity;
        this.fragment = fragment;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public MultilineComparePlansRouter get() {
        return provideInstance(this.ppcSession, this.containerActivity, this.fragment, this.stringProvider, this.themeProvider);
    }

    public static MultilineComparePlansRouter_Factory create(Provider<PpcSession> ppcSession, Provider<PpcContainerActivity> containerActivity, Provider<Fragment> fragment, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        return new MultilineComparePlansRouter_Factory(ppcSession, containerActivity, fragment, stringProvider, themeProvider);
    }

    public static MultilineComparePlansRouter provideInstance(Provider<PpcSession> ppcSession, Provider<PpcContainerActivity> containerActivity, Provider<Fragment> fragment, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        // The get calls run left to right, so the session is resolved before the activity and
        // fragment, and an exception from any of them stops construction before the router is
        // created.
        return new MultilineComparePlansRouter(ppcSession.get(), containerActivity.get(), fragment.get(), stringProvider.get(), themeProvider.get());
    }
}
