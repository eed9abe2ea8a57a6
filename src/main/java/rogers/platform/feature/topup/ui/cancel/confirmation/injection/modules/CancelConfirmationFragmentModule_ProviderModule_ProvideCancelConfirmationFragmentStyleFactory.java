/*
 * Provides the fragment's style value as an Integer. Each get() takes a Delegate from its provider
 * and asks the ProviderModule for the style, and the fragment itself is not needed.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentStyleFactory implements Factory<Integer> {
  public final CancelConfirmationFragmentModule.ProviderModule module;

  public final Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider;

  public CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentStyleFactory(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // The int from the module is autoboxed to Integer to match Factory<Integer>.
    return provideInstance(module, delegateProvider);
  }

  public static CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentStyleFactory create(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    return new CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    // Only the delegate is resolved, and a new delegate is requested on every call.
    return provideCancelConfirmationFragmentStyle(module, delegateProvider.get());
  }

  /**
   * This method returns a primitive int, so the result can never be null, and no null check is
   * needed, unlike in the adapter factories.
   */
  public static int provideCancelConfirmationFragmentStyle(
      CancelConfirmationFragmentModule.ProviderModule instance,
      CancelConfirmationFragmentModule.Delegate delegate) {
    return instance.provideCancelConfirmationFragmentStyle(delegate);
  }
}
