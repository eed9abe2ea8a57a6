/*
 * Supplies an Integer style value to Dagger by asking the held ProviderModule's
 * providePtpFragmentStyle for it, passing a Delegate taken from delegateProvider. Calls run get()
 * → provideInstance → providePtpFragmentStyle → module, and nothing is cached here, so each get()
 * repeats the whole chain.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneInstalmentFragmentModule_ProviderModule_ProvidePtpFragmentStyleFactory implements Factory<Integer> {
  /**
   * Computes the style value; the same module is used by every get() for the factory's lifetime.
   */
  public final OneInstalmentFragmentModule.ProviderModule module;

  public final Provider<OneInstalmentFragmentModule.Delegate> delegateProvider;

  public OneInstalmentFragmentModule_ProviderModule_ProvidePtpFragmentStyleFactory(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static OneInstalmentFragmentModule_ProviderModule_ProvidePtpFragmentStyleFactory create(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    return new OneInstalmentFragmentModule_ProviderModule_ProvidePtpFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    // The Delegate is fetched here on every call; whether the same instance comes back depends on
    // how delegateProvider is scoped.
    return providePtpFragmentStyle(module, delegateProvider.get());
  }

  public static int providePtpFragmentStyle(OneInstalmentFragmentModule.ProviderModule instance,
      OneInstalmentFragmentModule.Delegate delegate) {
    // The module returns a primitive int, which provideInstance boxes into Integer, so no null
    // check is needed here.
    return instance.providePtpFragmentStyle(delegate);
  }
}
