/*
 * Supplies PermissionsFragmentModule.Delegate from FeatureNetworkAidModule with no other
 * dependency. get() goes through provideInstance to the static
 * providePermissionsFragmentModuleDelegate, which calls the module and throws NullPointerException
 * with the given message when the module returns null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules.PermissionsFragmentModule;

public final class FeatureNetworkAidModule_ProvidePermissionsFragmentModuleDelegateFactory implements Factory<PermissionsFragmentModule.Delegate> {
  public final FeatureNetworkAidModule module;

  public FeatureNetworkAidModule_ProvidePermissionsFragmentModuleDelegateFactory(
      FeatureNetworkAidModule module) {
    this.module = module;
  }

  @Override
  public PermissionsFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureNetworkAidModule_ProvidePermissionsFragmentModuleDelegateFactory create(
      FeatureNetworkAidModule module) {
    return new FeatureNetworkAidModule_ProvidePermissionsFragmentModuleDelegateFactory(module);
  }

  public static PermissionsFragmentModule.Delegate provideInstance(
      FeatureNetworkAidModule module) {
    // Takes no providers, because the module method needs no arguments; the call passes straight
    // to the static method below.
    return providePermissionsFragmentModuleDelegate(module);
  }

  public static PermissionsFragmentModule.Delegate providePermissionsFragmentModuleDelegate(
      FeatureNetworkAidModule instance) {
    // checkNotNull returns the module's delegate unchanged; a null from the module surfaces here
    // as a NullPointerException, not later at the injection site.
    return Preconditions.checkNotNull(instance.providePermissionsFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
