/*
 * Produces the phone usage fragment Delegate from FeatureUsageModule, feeding it a StringProvider
 * and the AppSession. Both arrive as Providers and are resolved together in provideInstance, so
 * every get() fetches them at call time and then asks the module for a Delegate.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.phone.injection.modules.PhoneFragmentModule;
import rogers.platform.service.AppSession;

public final class FeatureUsageModule_ProvidePhoneModuleDelegateFactory implements Factory<PhoneFragmentModule.Delegate> {
  public final FeatureUsageModule module;

  public final Provider<StringProvider> stringProvider;

  /**
   * Held as a Provider so the session is looked up on each get(), not fixed when the factory is
   * constructed.
   */
  public final Provider<AppSession> appSession;

  public FeatureUsageModule_ProvidePhoneModuleDelegateFactory(FeatureUsageModule module,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSession) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.appSession = appSession;
  }

  @Override
  public PhoneFragmentModule.Delegate get() {
    return provideInstance(module, stringProvider, appSession);
  }

  public static FeatureUsageModule_ProvidePhoneModuleDelegateFactory create(
      FeatureUsageModule module, Provider<StringProvider> stringProvider,
      Provider<AppSession> appSession) {
    return new FeatureUsageModule_ProvidePhoneModuleDelegateFactory(module, stringProvider, appSession);
  }

  public static PhoneFragmentModule.Delegate provideInstance(FeatureUsageModule module,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSession) {
    // Java evaluates the arguments left to right, so the StringProvider is fetched before the
    // AppSession.
    return providePhoneModuleDelegate(module, stringProvider.get(), appSession.get());
  }

  public static PhoneFragmentModule.Delegate providePhoneModuleDelegate(
      FeatureUsageModule instance, StringProvider stringProvider, AppSession appSession) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providePhoneModuleDelegate(stringProvider, appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
