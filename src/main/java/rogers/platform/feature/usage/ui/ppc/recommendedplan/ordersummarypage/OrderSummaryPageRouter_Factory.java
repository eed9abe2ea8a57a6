/*
 * Builds OrderSummaryPageRouter instances from five Dagger providers: the hosting
 * PpcContainerActivity, a Fragment, the PPC session, a string provider and a theme provider. get()
 * forwards the stored providers to the static provideInstance, which resolves all five and passes
 * them by position to the router constructor, so each get() returns a new router.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

public final class OrderSummaryPageRouter_Factory implements Factory<OrderSummaryPageRouter> {
    /**
     * Both the container activity and a fragment are supplied, so the router receives two separate
     * host references. Which fragment arrives depends on the binding behind fragmentProvider.
     */
    public final Provider<PpcContainerActivity> ppcContainerActivityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Only stores the providers, and nothing is resolved until get or provideInstance runs.
     */
    public OrderSummaryPageRouter_Factory(Provider<PpcContainerActivity> ppcContainerActivityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        this.ppcContainerActivityProvider = ppcContainerActivityProvider;
        this.fragmentProvider = fragmentProvider;
        this.ppcSessionProvider = ppcSessionProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    @Override // javax.inject.Provider
    public OrderSummaryPageRouter get() {
        return provideInstance(this.ppcContainerActivityProvider, this.fragmentProvider, this.ppcSessionProvider, this.stringProviderProvider, this.themeProviderProvider);
    }

    public static OrderSummaryPageRouter_Factory create(Provider<PpcContainerActivity> ppcContainerActivityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        return new OrderSummaryPageRouter_Factory(ppcContainerActivityProvider, fragmentProvider, ppcSessionProvider, stringProviderProvider, themeProviderProvider);
    }

    /**
     * Resolves the activity first and the theme provider last. If any get() throws, the remaining
     * providers are skipped and no router is created.
     */
    public static OrderSummaryPageRouter provideInstance(Provider<PpcContainerActivity> ppcContainerActivityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider) {
        return new OrderSummaryPageRouter(ppcContainerActivityProvider.get(), fragmentProvider.get(), ppcSessionProvider.get(), stringProviderProvider.get(), themeProviderProvider.get());
    }
}
