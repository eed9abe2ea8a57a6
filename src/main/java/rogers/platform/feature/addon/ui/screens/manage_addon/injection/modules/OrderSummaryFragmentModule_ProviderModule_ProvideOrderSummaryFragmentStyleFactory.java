/*
 * Supplies an Integer style value for the order summary fragment through Dagger's Factory
 * interface. Each get() asks delegateProvider for a Delegate and passes it to the ProviderModule's
 * provideOrderSummaryFragmentStyle, so the module and the provider must both be set before the
 * first call.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentStyleFactory implements Factory<Integer> {
  public final OrderSummaryFragmentModule.ProviderModule module;

  public final Provider<OrderSummaryFragmentModule.Delegate> delegateProvider;

  public OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentStyleFactory(
      OrderSummaryFragmentModule.ProviderModule module,
      Provider<OrderSummaryFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached, so every call resolves the delegate again and asks the module again.
    return provideInstance(module, delegateProvider);
  }

  public static OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentStyleFactory create(
      OrderSummaryFragmentModule.ProviderModule module,
      Provider<OrderSummaryFragmentModule.Delegate> delegateProvider) {
    return new OrderSummaryFragmentModule_ProviderModule_ProvideOrderSummaryFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(OrderSummaryFragmentModule.ProviderModule module,
      Provider<OrderSummaryFragmentModule.Delegate> delegateProvider) {
    // The delegate is fetched from its provider before the module call, once per invocation.
    return provideOrderSummaryFragmentStyle(module, delegateProvider.get());
  }

  public static int provideOrderSummaryFragmentStyle(OrderSummaryFragmentModule.ProviderModule instance,
      OrderSummaryFragmentModule.Delegate delegate) {
    // The module returns a primitive int, which provideInstance boxes into the Integer that get()
    // returns.
    return instance.provideOrderSummaryFragmentStyle(delegate);
  }
}
