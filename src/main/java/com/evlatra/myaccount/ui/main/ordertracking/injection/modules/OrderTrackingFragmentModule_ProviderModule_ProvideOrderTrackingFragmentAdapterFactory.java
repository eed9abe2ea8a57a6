/*
 * Supplies the order tracking screen's ViewHolderAdapter to Dagger. get() forwards to
 * provideInstance, which first resolves the OrderTrackingFragment from its provider and then hands
 * it to the module's provideOrderTrackingFragmentAdapter. The result is null-checked before
 * return. The fragment is fetched on each call, so every adapter is built for whatever fragment
 * the provider yields at that moment.
 */
package com.evlatra.myaccount.ui.main.ordertracking.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final OrderTrackingFragmentModule.ProviderModule module;

  /**
   * Kept as a Provider rather than a fragment, so the fragment is only requested when an adapter
   * is asked for, not when the factory is built.
   */
  public final Provider<OrderTrackingFragment> fragmentProvider;

  public OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentAdapterFactory(
      OrderTrackingFragmentModule.ProviderModule module,
      Provider<OrderTrackingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentAdapterFactory create(
      OrderTrackingFragmentModule.ProviderModule module,
      Provider<OrderTrackingFragment> fragmentProvider) {
    return new OrderTrackingFragmentModule_ProviderModule_ProvideOrderTrackingFragmentAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(
      OrderTrackingFragmentModule.ProviderModule module,
      Provider<OrderTrackingFragment> fragmentProvider) {
    // The fragment must be resolved before the module call because it is that call's argument.
    return proxyProvideOrderTrackingFragmentAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter proxyProvideOrderTrackingFragmentAdapter(
      OrderTrackingFragmentModule.ProviderModule instance, OrderTrackingFragment fragment) {
    // A null adapter from the module causes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideOrderTrackingFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
