/*
 * Supplies a SubmitMultilineOrder.Provider from PlanModule.provideSubmitMultilineOrderProvider,
 * which takes no inputs, so the factory holds only the module. Each get() calls the module again
 * and throws a NullPointerException if it returns null. Its result is the first input of
 * PlanModule_ProvideSubmitMultilineOrderFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.api.cache.SubmitMultilineOrder;

public final class PlanModule_ProvideSubmitMultilineOrderProviderFactory implements Factory<SubmitMultilineOrder.Provider> {
  public final PlanModule module;

  public PlanModule_ProvideSubmitMultilineOrderProviderFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public SubmitMultilineOrder.Provider get() {
    return provideInstance(module);
  }

  public static PlanModule_ProvideSubmitMultilineOrderProviderFactory create(PlanModule module) {
    return new PlanModule_ProvideSubmitMultilineOrderProviderFactory(module);
  }

  public static SubmitMultilineOrder.Provider provideInstance(PlanModule module) {
    // With no dependencies there is nothing to resolve, so this only forwards to the null-checking
    // method.
    return provideSubmitMultilineOrderProvider(module);
  }

  public static SubmitMultilineOrder.Provider provideSubmitMultilineOrderProvider(
      PlanModule instance) {
    return Preconditions.checkNotNull(instance.provideSubmitMultilineOrderProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
