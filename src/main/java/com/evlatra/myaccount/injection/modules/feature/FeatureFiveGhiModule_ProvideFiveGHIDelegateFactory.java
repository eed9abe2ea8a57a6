/*
 * Creates a FiveGHIDelegate from a StringProvider. get() forwards to provideInstance, which
 * resolves the StringProvider and passes it to the module's provideFiveGHIDelegate. The static
 * create and provide methods let the same construction run without a factory instance, and each
 * get() call repeats the whole construction.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class FeatureFiveGhiModule_ProvideFiveGHIDelegateFactory implements Factory<FiveGHIDelegate> {
  public final FeatureFiveGhiModule module;

  /**
   * A Provider of StringProvider rather than a StringProvider itself; its get() is called once for
   * each delegate built.
   */
  public final Provider<StringProvider> stringProvider;

  public FeatureFiveGhiModule_ProvideFiveGHIDelegateFactory(FeatureFiveGhiModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public FiveGHIDelegate get() {
    return provideInstance(module, stringProvider);
  }

  public static FeatureFiveGhiModule_ProvideFiveGHIDelegateFactory create(
      FeatureFiveGhiModule module, Provider<StringProvider> stringProvider) {
    return new FeatureFiveGhiModule_ProvideFiveGHIDelegateFactory(module, stringProvider);
  }

  public static FiveGHIDelegate provideInstance(FeatureFiveGhiModule module,
      Provider<StringProvider> stringProvider) {
    return provideFiveGHIDelegate(module, stringProvider.get());
  }

  public static FiveGHIDelegate provideFiveGHIDelegate(FeatureFiveGhiModule instance,
      StringProvider stringProvider) {
    // A null delegate from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFiveGHIDelegate(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
