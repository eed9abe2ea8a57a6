/*
 * Turns a Delegate into an Integer style value for a Dagger graph. Each get calls provideInstance,
 * which fetches the delegate from the stored Provider and hands it to
 * ProviderModule.provideFragmentStyle. The static methods offer the same path without an instance,
 * and nothing is cached between calls.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final TransferInstallEsimFragmentModule.ProviderModule module;

  public final Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider;

  public TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    return new TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    // Fetching here on every call means the provider's binding decides whether the same delegate
    // is reused.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns an int, which provideInstance boxes; a primitive needs no null check.
   */
  public static int provideFragmentStyle(
      TransferInstallEsimFragmentModule.ProviderModule instance,
      TransferInstallEsimFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
