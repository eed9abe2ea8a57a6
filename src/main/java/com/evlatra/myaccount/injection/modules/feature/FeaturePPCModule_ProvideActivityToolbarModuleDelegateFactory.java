/*
 * Hands out the ActivityToolbarModule.Delegate that
 * FeaturePPCModule.provideActivityToolbarModuleDelegate returns. get goes through provideInstance
 * to the proxy method, which makes the no-argument module call and rejects a null result; no other
 * dependencies are involved.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.ppc.injection.module.ActivityToolbarModule;

public final class FeaturePPCModule_ProvideActivityToolbarModuleDelegateFactory
    implements Factory<ActivityToolbarModule.Delegate> {
  public final FeaturePPCModule module;

  public FeaturePPCModule_ProvideActivityToolbarModuleDelegateFactory(FeaturePPCModule module) {
    this.module = module;
  }

  @Override
public ActivityToolbarModule.Delegate get() {
    // Asks the module again on each call, because the factory keeps no copy of the delegate.
    return provideInstance(module);
  }

  public static FeaturePPCModule_ProvideActivityToolbarModuleDelegateFactory create(
      FeaturePPCModule module) {
    return new FeaturePPCModule_ProvideActivityToolbarModuleDelegateFactory(module);
  }

  public static ActivityToolbarModule.Delegate provideInstance(FeaturePPCModule module) {
    return proxyProvideActivityToolbarModuleDelegate(module);
  }

  public static ActivityToolbarModule.Delegate proxyProvideActivityToolbarModuleDelegate(FeaturePPCModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
