/*
 * Yields the integer style for the compare-plans fragment by asking the module's ProviderModule,
 * passing it a Delegate obtained from a Provider. The module instance is held directly, not
 * through a Provider, while the Delegate is resolved anew on every get().
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparePlansFragmentModule_ProviderModule_ProvideComparePlansFragmentStyleFactory implements Factory<Integer> {
  public final ComparePlansFragmentModule.ProviderModule providerModule;

  public final Provider<ComparePlansFragmentModule.Delegate> delegateProvider;

  public ComparePlansFragmentModule_ProviderModule_ProvideComparePlansFragmentStyleFactory(
      ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule, delegateProvider);
  }

  public static ComparePlansFragmentModule_ProviderModule_ProvideComparePlansFragmentStyleFactory create(
      ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    return new ComparePlansFragmentModule_ProviderModule_ProvideComparePlansFragmentStyleFactory(providerModule, delegateProvider);
  }

  /**
   * Returns a boxed Integer to meet the Factory contract even though the module method returns
   * int; the result of provideComparePlansFragmentStyle is autoboxed here.
   */
  public static Integer provideInstance(ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    return provideComparePlansFragmentStyle(providerModule, delegateProvider.get());
  }

  /**
   * No null check is needed here, unlike the adapter factory, since a primitive int cannot be
   * null.
   */
  public static int provideComparePlansFragmentStyle(
      ComparePlansFragmentModule.ProviderModule instance,
      ComparePlansFragmentModule.Delegate delegate) {
    return instance.provideComparePlansFragmentStyle(delegate);
  }
}
