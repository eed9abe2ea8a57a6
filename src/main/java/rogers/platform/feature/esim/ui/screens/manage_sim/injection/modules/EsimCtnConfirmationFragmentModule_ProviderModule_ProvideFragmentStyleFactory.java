/*
 * Supplies the fragment style for EsimCtnConfirmationFragment as a boxed Integer. get() calls
 * provideInstance, which fetches a delegate from its provider. provideFragmentStyle then asks
 * EsimCtnConfirmationFragmentModule.ProviderModule for a primitive int style using that delegate.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final EsimCtnConfirmationFragmentModule.ProviderModule providerModule;

  public final Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider;

  public EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed when returned, so a module style of 3 becomes Integer.valueOf(3)
    // for the caller.
    return provideInstance(providerModule, delegateProvider);
  }

  public static EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    return new EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentStyleFactory(providerModule, delegateProvider);
  }

  public static Integer provideInstance(EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    // A new call to delegateProvider.get() is made every time; this factory holds no cached
    // delegate or style.
    return provideFragmentStyle(providerModule, delegateProvider.get());
  }

  public static int provideFragmentStyle(EsimCtnConfirmationFragmentModule.ProviderModule instance,
      EsimCtnConfirmationFragmentModule.Delegate delegate) {
    // Because the module returns a primitive int, no null check is needed. Any delegate, including
    // null, is handed over unchanged.
    return instance.provideFragmentStyle(delegate);
  }
}
