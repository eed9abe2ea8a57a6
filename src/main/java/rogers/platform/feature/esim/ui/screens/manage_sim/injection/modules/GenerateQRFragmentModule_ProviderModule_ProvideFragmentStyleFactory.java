/*
 * Supplies the fragment style for GenerateQRFragment as a boxed Integer. get() goes through
 * provideInstance, which obtains a delegate from its provider. provideFragmentStyle passes that
 * delegate to GenerateQRFragmentModule.ProviderModule and returns its int.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateQRFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final GenerateQRFragmentModule.ProviderModule providerModule;

  public final Provider<GenerateQRFragmentModule.Delegate> delegateProvider;

  public GenerateQRFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // The primitive int is autoboxed on return, so a style of 2 reaches the caller as
    // Integer.valueOf(2).
    return provideInstance(providerModule, delegateProvider);
  }

  public static GenerateQRFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    return new GenerateQRFragmentModule_ProviderModule_ProvideFragmentStyleFactory(providerModule, delegateProvider);
  }

  public static Integer provideInstance(GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    // The delegate is looked up on every call; no value is stored between calls.
    return provideFragmentStyle(providerModule, delegateProvider.get());
  }

  public static int provideFragmentStyle(GenerateQRFragmentModule.ProviderModule instance,
      GenerateQRFragmentModule.Delegate delegate) {
    // The result is a primitive int, so there is no null check here. The delegate is passed
    // through exactly as the provider returned it.
    return instance.provideFragmentStyle(delegate);
  }
}
