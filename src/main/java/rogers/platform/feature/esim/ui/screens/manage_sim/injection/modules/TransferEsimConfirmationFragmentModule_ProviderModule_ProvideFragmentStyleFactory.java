/*
 * Gives a Dagger graph an Integer style value. provideInstance fetches a Delegate from the stored
 * Provider and passes it to ProviderModule.provideFragmentStyle, and get runs that path with the
 * fields set in the constructor. Nothing is memoized, so the module decides the value afresh on
 * every request.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final TransferEsimConfirmationFragmentModule.ProviderModule module;

  public final Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider;

  public TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    return new TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    // The delegate lookup comes before the module call, and the int returned by
    // provideFragmentStyle is boxed to Integer on the way out.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  /**
   * An int return cannot be null, so unlike provideFragmentAdapter there is no null check.
   */
  public static int provideFragmentStyle(
      TransferEsimConfirmationFragmentModule.ProviderModule instance,
      TransferEsimConfirmationFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
