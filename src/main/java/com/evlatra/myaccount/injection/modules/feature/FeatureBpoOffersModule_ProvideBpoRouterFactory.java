/*
 * Supplies the BpoRouter by calling the BPO offers module's no-argument provideBpoRouter method.
 * It has no other inputs and keeps no instance, so each get() asks the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.bpo.router.BpoRouter;

public final class FeatureBpoOffersModule_ProvideBpoRouterFactory implements Factory<BpoRouter> {
  public final FeatureBpoOffersModule module;

  public FeatureBpoOffersModule_ProvideBpoRouterFactory(FeatureBpoOffersModule module) {
    this.module = module;
  }

  @Override
  public BpoRouter get() {
    return provideInstance(module);
  }

  public static FeatureBpoOffersModule_ProvideBpoRouterFactory create(
      FeatureBpoOffersModule module) {
    return new FeatureBpoOffersModule_ProvideBpoRouterFactory(module);
  }

  public static BpoRouter provideInstance(FeatureBpoOffersModule module) {
    return provideBpoRouter(module);
  }

  public static BpoRouter provideBpoRouter(FeatureBpoOffersModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a missing router fails at injection time.
    return Preconditions.checkNotNull(instance.provideBpoRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
