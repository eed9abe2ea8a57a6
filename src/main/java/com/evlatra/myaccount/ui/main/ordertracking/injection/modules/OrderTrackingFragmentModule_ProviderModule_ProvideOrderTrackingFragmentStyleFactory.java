/*
 * Supplies the order tracking fragment's style value to Dagger as an Integer. get() and
 * provideInstance both reach proxyProvideOrderTrackingFragmentStyle, which reads an int straight
 * from the module. No other dependency is involved, so the value depends only on the module.
 */
package com.evlatra.myaccount.ui.main.ordertracking.injection.modules;

import dagger.internal.Factory;

public final class OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentStyleFactory implements Factory<Integer> {
  public final OrderTrackingFragmentModule.ProviderModule module;

  public OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentStyleFactory(OrderTrackingFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentStyleFactory create(OrderTrackingFragmentModule.ProviderModule module) {
    return new OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentStyleFactory(module);
  }

  /**
   * The int from the proxy method is autoboxed here; no null check exists because a primitive
   * cannot be null.
   */
  public static Integer provideInstance(OrderTrackingFragmentModule.ProviderModule module) {
    return proxyProvideOrderTrackingFragmentStyle(module);
  }

  public static int proxyProvideOrderTrackingFragmentStyle(
      OrderTrackingFragmentModule.ProviderModule instance) {
    return instance.provideOrderTrackingFragmentStyle();
  }
}
