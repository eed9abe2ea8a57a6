/*
 * Supplies an InternetErrorFragmentModule.Delegate by calling the module's
 * provideInternetErrorFragmentModuleDelegate with no other inputs. get() reaches it through
 * provideInstance and the static provide method, and each get() triggers a fresh module call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.internet.ui.error.modules.InternetErrorFragmentModule;

public final class FeatureInternetModule_ProvideInternetErrorFragmentModuleDelegateFactory implements Factory<InternetErrorFragmentModule.Delegate> {
  public final FeatureInternetModule module;

  public FeatureInternetModule_ProvideInternetErrorFragmentModuleDelegateFactory(
      FeatureInternetModule module) {
    this.module = module;
  }

  @Override
  public InternetErrorFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureInternetModule_ProvideInternetErrorFragmentModuleDelegateFactory create(
      FeatureInternetModule module) {
    return new FeatureInternetModule_ProvideInternetErrorFragmentModuleDelegateFactory(module);
  }

  public static InternetErrorFragmentModule.Delegate provideInstance(FeatureInternetModule module) {
    return provideInternetErrorFragmentModuleDelegate(module);
  }

  public static InternetErrorFragmentModule.Delegate provideInternetErrorFragmentModuleDelegate(
      FeatureInternetModule instance) {
    // A null delegate from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInternetErrorFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
