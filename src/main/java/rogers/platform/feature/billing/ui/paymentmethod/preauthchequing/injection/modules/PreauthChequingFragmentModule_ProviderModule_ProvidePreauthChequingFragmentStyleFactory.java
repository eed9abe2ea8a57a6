/*
 * Supplies a style value as a Dagger Factory<Integer>. get() pulls a Delegate from its provider
 * and passes it, with the held ProviderModule, to the module's
 * providePreauthChequingFragmentStyle. The static helpers let a caller build the value without a
 * factory instance. No value is cached, so each get() asks the delegate provider and the module
 * again.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingFragmentStyleFactory implements Factory<Integer> {
  public final PreauthChequingFragmentModule.ProviderModule module;

  public final Provider<PreauthChequingFragmentModule.Delegate> delegateProvider;

  public PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingFragmentStyleFactory(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static Integer provideInstance(PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    // The module method returns a primitive int, which is boxed to Integer here. Unlike the other
    // provide methods, there is no null check, since an int cannot be null.
    return providePreauthChequingFragmentStyle(module, delegateProvider.get());
  }

  public static PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingFragmentStyleFactory create(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    return new PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingFragmentStyleFactory(module, delegateProvider);
  }

  public static int providePreauthChequingFragmentStyle(
      PreauthChequingFragmentModule.ProviderModule instance,
      PreauthChequingFragmentModule.Delegate delegate) {
    return instance.providePreauthChequingFragmentStyle(delegate);
  }
}
