/*
 * Supplies an int style value for the single order summary page as a Dagger Factory<Integer>.
 * get() resolves a Delegate and passes it, with the stored ProviderModule, to
 * provideOrderSummaryPageFragmentStyle, and the result is boxed on return. Apart from the module
 * types, it has the same shape as the multiline style factory.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryPageFragmentModule_ProviderModule_ProvideOrderSummaryPageFragmentStyleFactory implements Factory<Integer> {
    public final OrderSummaryPageFragmentModule.ProviderModule module;
    public final Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider;

    public OrderSummaryPageFragmentModule_ProviderModule_ProvideOrderSummaryPageFragmentStyleFactory(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        // Routes through provideInstance, so instance and static callers share one code path.
        return provideInstance(module, delegateProvider);
    }

    public static Integer provideInstance(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        // The Delegate is fetched anew on each call, and the style is not stored between calls.
        return provideOrderSummaryPageFragmentStyle(module, delegateProvider.get());
    }

    public static OrderSummaryPageFragmentModule_ProviderModule_ProvideOrderSummaryPageFragmentStyleFactory create(OrderSummaryPageFragmentModule.ProviderModule module, Provider<OrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        return new OrderSummaryPageFragmentModule_ProviderModule_ProvideOrderSummaryPageFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * The primitive int return rules out a null result, so no Preconditions check is applied.
     */
    public static int provideOrderSummaryPageFragmentStyle(OrderSummaryPageFragmentModule.ProviderModule instance, OrderSummaryPageFragmentModule.Delegate delegate) {
        return instance.provideOrderSummaryPageFragmentStyle(delegate);
    }
}
