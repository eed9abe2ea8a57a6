package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

/**
 * Each get() creates a new OrderSummaryPageRouter. The activity and fragment are taken from their
 * providers at the time of that call, not when the factory is built.
 */
public final class OrderSummaryPageRouter_Factory implements Factory<OrderSummaryPageRouter> {
    public final Provider<PpcContainerActivity> ppcContainerActivityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<ThemeProvider> themeProviderProvider;

    public OrderSummaryPageRouter_Factory(Provider<PpcContainerActivity> provider, Provider<Fragment> provider2, Provider<PpcSession> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        this.ppcContainerActivityProvider = provider;
        this.fragmentProvider = provider2;
        this.ppcSessionProvider = provider3;
        this.stringProviderProvider = provider4;
        this.themeProviderProvider = provider5;
    }

    @Override // javax.inject.Provider
    public OrderSummaryPageRouter get() {
        return provideInstance(this.ppcContainerActivityProvider, this.fragmentProvider, this.ppcSessionProvider, this.stringProviderProvider, this.themeProviderProvider);
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static OrderSummaryPageRouter_Factory create(Provider<PpcContainerActivity> provider, Provider<Fragment> provider2, Provider<PpcSession> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        return new OrderSummaryPageRouter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static OrderSummaryPageRouter provideInstance(Provider<PpcContainerActivity> provider, Provider<Fragment> provider2, Provider<PpcSession> provider3, Provider<StringProvider> provider4, Provider<ThemeProvider> provider5) {
        // Arguments are resolved in constructor order: activity, fragment, session, strings,
        // theme. Reordering the router's parameters means updating this call, create and the
        // constructor together.
        return new OrderSummaryPageRouter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }
}
