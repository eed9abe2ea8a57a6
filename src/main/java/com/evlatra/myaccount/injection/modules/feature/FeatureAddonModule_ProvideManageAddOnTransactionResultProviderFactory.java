/*
 * Supplies ManageAddOnTransactionResultProvider for Dagger injection from
 * FeatureAddonModule.provideManageAddOnTransactionResultProvider, which takes no inputs. get()
 * reaches the module through provideInstance and the static checked method, with no caching, so
 * whether callers share one result provider depends on what the module returns.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.addon.ui.screens.manage_addon.providers.ManageAddOnTransactionResultProvider;

public final class FeatureAddonModule_ProvideManageAddOnTransactionResultProviderFactory
    implements Factory<ManageAddOnTransactionResultProvider> {
  public final FeatureAddonModule module;

  public FeatureAddonModule_ProvideManageAddOnTransactionResultProviderFactory(
      FeatureAddonModule module) {
    this.module = module;
  }

  @Override
  public ManageAddOnTransactionResultProvider get() {
    return provideInstance(module);
  }

  /**
   * Wraps the given module in a new factory; no module method runs until get().
   */
  public static FeatureAddonModule_ProvideManageAddOnTransactionResultProviderFactory create(
      FeatureAddonModule module) {
    return new FeatureAddonModule_ProvideManageAddOnTransactionResultProviderFactory(module);
  }

  public static ManageAddOnTransactionResultProvider provideInstance(FeatureAddonModule module) {
    return provideManageAddOnTransactionResultProvider(module);
  }

  public static ManageAddOnTransactionResultProvider
      provideManageAddOnTransactionResultProvider(FeatureAddonModule instance) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideManageAddOnTransactionResultProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
