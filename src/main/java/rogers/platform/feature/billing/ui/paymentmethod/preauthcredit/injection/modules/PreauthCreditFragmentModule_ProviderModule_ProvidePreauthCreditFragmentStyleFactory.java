/*
 * Supplies an Integer style value for injection by passing the Delegate from delegateProvider to
 * ProviderModule.providePreauthCreditFragmentStyle each time get() runs. The static create and
 * provideInstance methods let a component build the factory, or produce the value, without holding
 * a factory instance. Nothing is cached, so every get() asks the delegate provider again.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditFragmentStyleFactory implements Factory<Integer> {
  public final PreauthCreditFragmentModule.ProviderModule module;

  public final Provider<PreauthCreditFragmentModule.Delegate> delegateProvider;

  public PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditFragmentStyleFactory(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditFragmentStyleFactory create(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    return new PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    // The delegate is fetched here, at call time, so whether the same Delegate is reused depends
    // on how delegateProvider itself is bound.
    return providePreauthCreditFragmentStyle(module, delegateProvider.get());
  }

  public static int providePreauthCreditFragmentStyle(
      PreauthCreditFragmentModule.ProviderModule instance,
      PreauthCreditFragmentModule.Delegate delegate) {
    // The module returns a primitive int, which is boxed to Integer by provideInstance's return
    // type; an int cannot be null, so unlike the sibling factories no null check is applied.
    return instance.providePreauthCreditFragmentStyle(delegate);
  }
}
