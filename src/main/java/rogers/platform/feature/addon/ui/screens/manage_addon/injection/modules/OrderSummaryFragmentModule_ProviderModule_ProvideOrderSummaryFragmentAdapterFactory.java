/*
 * Supplies a ViewHolderAdapter for the order summary screen behind Dagger's Factory interface.
 * get() delegates to provideInstance, which resolves the OrderSummaryFragment and passes it to
 * provideOrderSummaryFragmentAdapter. That method returns the module's adapter only if it is not
 * null. Each call resolves the fragment again and builds through the module again.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.OrderSummaryFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
    public final OrderSummaryFragmentModule.ProviderModule module;

    public final Provider<OrderSummaryFragment> fragmentProvider;

    public OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentAdapterFactory(
            OrderSummaryFragmentModule.ProviderModule module,
            Provider<OrderSummaryFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentAdapterFactory create(
            OrderSummaryFragmentModule.ProviderModule module,
            Provider<OrderSummaryFragment> fragmentProvider) {
        return new OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentAdapterFactory(module, fragmentProvider);
    }

    public static ViewHolderAdapter provideInstance(
            OrderSummaryFragmentModule.ProviderModule module,
            Provider<OrderSummaryFragment> fragmentProvider) {
        // The fragment is fetched only when an adapter is requested, not when the factory is
        // created.
        return provideOrderSummaryFragmentAdapter(module, fragmentProvider.get());
    }

    public static ViewHolderAdapter provideOrderSummaryFragmentAdapter(
            OrderSummaryFragmentModule.ProviderModule instance, OrderSummaryFragment fragment) {
        // A null adapter from the module throws NullPointerException with this message instead of
        // propagating null to the caller.
        return Preconditions.checkNotNull(instance.provideOrderSummaryFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        // Each get() delegates in full; caching, if any, has to come from whatever wraps this
        // factory.
        return provideInstance(module, fragmentProvider);
    }
}
