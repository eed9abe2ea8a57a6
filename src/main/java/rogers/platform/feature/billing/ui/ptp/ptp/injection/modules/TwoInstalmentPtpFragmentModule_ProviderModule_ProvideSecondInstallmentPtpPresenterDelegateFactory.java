/*
 * Creates the TwoInstalmentPtpContract.PresenterDelegate by feeding a TwoInstalmentPtpFragment and
 * a TwoInstalmentPtpFragmentModule.Delegate into
 * ProviderModule.provideSecondInstallmentPtpPresenterDelegate. Both inputs are fetched from
 * providers only when get() runs, not when the factory is built. The module's result is checked
 * for null before it is returned. Nothing is cached, so each get() yields whatever the module
 * returns for that call.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpContract;
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment;

public final class TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpPresenterDelegateFactory implements Factory<TwoInstalmentPtpContract.PresenterDelegate> {
  public final TwoInstalmentPtpFragmentModule.ProviderModule module;

  /**
   * Supplies the fragment the presenter delegate is bound to; it is read on every get().
   */
  public final Provider<TwoInstalmentPtpFragment> fragmentProvider;

  public final Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider;

  public TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpPresenterDelegateFactory(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TwoInstalmentPtpContract.PresenterDelegate get() {
    // Each call goes back through the providers and the module; this factory keeps no earlier
    // result.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Wraps the constructor without checks; a null provider surfaces as a NullPointerException on
   * the first get().
   */
  public static TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpPresenterDelegateFactory create(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    return new TwoInstalmentPtpFragmentModule_ProviderModule_ProvideSecondInstallmentPtpPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static TwoInstalmentPtpContract.PresenterDelegate provideInstance(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    // The fragment is fetched before the delegate; an exception from either provider stops the
    // call before the module runs.
    return provideSecondInstallmentPtpPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static TwoInstalmentPtpContract.PresenterDelegate provideSecondInstallmentPtpPresenterDelegate(
      TwoInstalmentPtpFragmentModule.ProviderModule instance, TwoInstalmentPtpFragment fragment,
      TwoInstalmentPtpFragmentModule.Delegate delegate) {
    // A null return triggers checkNotNull's NullPointerException with this message, so the null
    // never reaches the fragment's consumers.
    return Preconditions.checkNotNull(instance.provideSecondInstallmentPtpPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
