/*
 * Supplies an Integer style value for the second-instalment screen by calling
 * ProviderModule.provideSecondInstallmentPtpFragmentStyle with a Delegate taken from
 * delegateProvider. get() forwards to provideInstance, which fetches the Delegate and passes it to
 * the static helper, and the module's int result is boxed on return.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpFragmentStyleFactory implements Factory<Integer> {
  public final TwoInstalmentPtpFragmentModule.ProviderModule module;

  /**
   * Read on each get(), so a new Delegate may come back each time unless the provider is scoped.
   */
  public final Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider;

  public TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpFragmentStyleFactory(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpFragmentStyleFactory create(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    // Wraps the constructor without checks; a null argument only fails once get() runs.
    return new TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    return provideSecondInstallmentPtpFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Takes objects already in hand, so callers can skip the providers; because the return type is
   * int, no null check applies.
   */
  public static int provideSecondInstallmentPtpFragmentStyle(
      TwoInstalmentPtpFragmentModule.ProviderModule instance,
      TwoInstalmentPtpFragmentModule.Delegate delegate) {
    return instance.provideSecondInstallmentPtpFragmentStyle(delegate);
  }
}
