/*
 * Supplies the fragment style for InfoSimFragment as a boxed Integer. get() calls provideInstance,
 * which takes a delegate from its provider. provideFragmentStyle passes that delegate to
 * InfoSimFragmentModule.ProviderModule and returns the int it gives back.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final InfoSimFragmentModule.ProviderModule providerModule;

  public final Provider<InfoSimFragmentModule.Delegate> delegateProvider;

  public InfoSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // The int from the module is autoboxed on return, so a style of 4 arrives as
    // Integer.valueOf(4).
    return provideInstance(providerModule, delegateProvider);
  }

  public static InfoSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    return new InfoSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(providerModule, delegateProvider);
  }

  public static Integer provideInstance(InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    // The delegate provider is queried on every call, with no caching in this factory.
    return provideFragmentStyle(providerModule, delegateProvider.get());
  }

  public static int provideFragmentStyle(InfoSimFragmentModule.ProviderModule instance,
      InfoSimFragmentModule.Delegate delegate) {
    // As a primitive int the result cannot be null, so no check is made. The delegate goes to the
    // module unchanged.
    return instance.provideFragmentStyle(delegate);
  }
}
