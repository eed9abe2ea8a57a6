/*
 * Produces the ViewHolderAdapter for the single order summary page through Dagger's Factory
 * contract. get() fetches an OrderSummaryPageFragment and an
 * OrderSummaryPageFragmentModule.Delegate, then asks the stored ProviderModule to build the
 * adapter from them. A null result is rejected before it leaves the factory. No adapter is kept,
 * so each get() yields whatever the module builds for that call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final OrderSummaryPageFragmentModule.ProviderModule module;
    /**
     * Bound to OrderSummaryPageFragment, not the multiline fragment, which keeps the two pages'
     * adapters on separate bindings.
     */
    public final Provider<OrderSummaryPageFragment> fragmentProvider;
    public final Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider;

    public OrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragment> fragmentProvider, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragment> fragmentProvider, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved first and then the delegate, on every call. If either provider
        // throws, the module is not reached.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static OrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragment> fragmentProvider, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        return new OrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideViewHolderAdapter(OrderSummaryPageFragmentModule.ProviderModule instance, OrderSummaryPageFragment fragment, OrderSummaryPageFragmentModule.Delegate delegate) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
