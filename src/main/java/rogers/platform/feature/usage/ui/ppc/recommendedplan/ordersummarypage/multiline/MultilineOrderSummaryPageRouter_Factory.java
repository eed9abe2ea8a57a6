/*
 * Creates MultilineOrderSummaryPageRouter instances through Dagger's Factory contract from five
 * providers: the container activity, a fragment, the session, strings and the theme. get() goes
 * through the static provideInstance, which resolves each provider once per call, in field order,
 * and passes the results to the router constructor. No router is cached, so every get() returns a
 * new router built from what the providers return at that moment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

public final class MultilineOrderSummaryPageRouter_Factory implements Factory<MultilineOrderSummaryPageRouter> {
    public final Provider<PpcContainerActivity> activityProvider;
    /**
     * Typed as the general androidx Fragment rather than a specific page fragment, so any Fragment
     * binding satisfies it.
     */
    public final Provider<Fragment> fragmentProvider;
    public final Provider<PpcSession> sessionProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    public MultilineOrderSummaryPageRouter_Factory(Provider<PpcContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> sessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public MultilineOrderSummaryPageRouter get() {
        return provideInstance(activityProvider, fragmentProvider, sessionProvider, stringProvider, themeProvider);
    }

    public static MultilineOrderSummaryPageRouter provideInstance(Provider<PpcContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> sessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        // activityProvider is resolved first and themeProvider last. An exception from one
        // provider stops the remaining calls, and no router is built.
        return new MultilineOrderSummaryPageRouter(activityProvider.get(), fragmentProvider.get(), sessionProvider.get(), stringProvider.get(), themeProvider.get());
    }

    /**
     * Only wraps the providers. None of them is invoked until get() is called.
     */
    public static MultilineOrderSummaryPageRouter_Factory create(Provider<PpcContainerActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> sessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
        return new MultilineOrderSummaryPageRouter_Factory(activityProvider, fragmentProvider, sessionProvider, stringProvider, themeProvider);
    }
}
