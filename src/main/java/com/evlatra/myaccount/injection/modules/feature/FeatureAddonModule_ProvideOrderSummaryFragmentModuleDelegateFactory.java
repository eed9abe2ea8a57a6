/*
 * Supplies the order summary screen's delegate to a Dagger graph. get() passes the stored module
 * through provideInstance to provideOrderSummaryFragmentModuleDelegate, which calls the module and
 * rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.OrderSummaryFragmentModule;

public final class FeatureAddonModule_ProvideOrderSummaryFragmentModuleDelegateFactory
    implements Factory<OrderSummaryFragmentModule.Delegate> {
  /**
   * The module is held for the factory's whole life and is the only input to the delegate.
   */
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideOrderSummaryFragmentModuleDelegateFactory(
      FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public OrderSummaryFragmentModule.Delegate get() {
    // No result is kept between calls, so every get() asks the module again.
    return provideInstance(module);
  }

  public static FeatureAddonModule_ProvideOrderSummaryFragmentModuleDelegateFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideOrderSummaryFragmentModuleDelegateFactory(module);
  }

  /**
   * This is static so a caller holding only the module can take the same path as get() without
   * building a factory.
   */
  public static OrderSummaryFragmentModule.Delegate provideInstance(FeatureAddonModule module) {
    return provideOrderSummaryFragmentModuleDelegate(module);
  }

  public static OrderSummaryFragmentModule.Delegate provideOrderSummaryFragmentModuleDelegate(
      FeatureAddonModule instance) {
    // A null from the module throws NullPointerException with the message below instead of being
    // handed to the screen.
    return Preconditions.checkNotNull(
        instance.provideOrderSummaryFragmentModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
