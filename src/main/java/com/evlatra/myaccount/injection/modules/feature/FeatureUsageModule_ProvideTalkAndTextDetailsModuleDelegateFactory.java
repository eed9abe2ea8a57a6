/*
 * Exposes the module's TalkAndTextDetailsFragmentModule.Delegate through Dagger's Factory
 * interface. The module method has no parameters, so get() and both static methods only pass the
 * module along until the result is null-checked.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules.TalkAndTextDetailsFragmentModule;

public final class FeatureUsageModule_ProvideTalkAndTextDetailsModuleDelegateFactory
    implements Factory<TalkAndTextDetailsFragmentModule.Delegate> {
  public final FeatureUsageModule featureUsageModule;

  public FeatureUsageModule_ProvideTalkAndTextDetailsModuleDelegateFactory(
      FeatureUsageModule featureUsageModule) {
    this.featureUsageModule = featureUsageModule;
  }

  @Override
  public TalkAndTextDetailsFragmentModule.Delegate get() {
    return provideInstance(featureUsageModule);
  }

  public static FeatureUsageModule_ProvideTalkAndTextDetailsModuleDelegateFactory create(
      FeatureUsageModule featureUsageModule) {
    return new FeatureUsageModule_ProvideTalkAndTextDetailsModuleDelegateFactory(featureUsageModule);
  }

  /**
   * Calls the module method again on every invocation; whether the same Delegate comes back is up
   * to the module.
   */
  public static TalkAndTextDetailsFragmentModule.Delegate provideInstance(FeatureUsageModule instance) {
    return provideTalkAndTextDetailsModuleDelegate(instance);
  }

  public static TalkAndTextDetailsFragmentModule.Delegate provideTalkAndTextDetailsModuleDelegate(
      FeatureUsageModule instance) {
    // A null Delegate from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTalkAndTextDetailsModuleDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
