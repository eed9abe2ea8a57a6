/*
 * Yields the integer style for the multiline compare-plans fragment. get() resolves a Delegate
 * from its Provider and hands it, with the directly held ProviderModule, to
 * provideMultilineComparePlansFragmentStyle. A fresh Delegate is requested on every call, and the
 * int result is returned as an Integer.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultilineComparePlansFragmentModule_ProviderModule_ProvideMultilineComparePlansFragmentStyleFactory implements Factory<Integer> {
  public final MultilineComparePlansFragmentModule.ProviderModule providerModule;

  public final Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider;

  public MultilineComparePlansFragmentModule_ProviderModule_ProvideMultilineComparePlansFragmentStyleFactory(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule, delegateProvider);
  }

  public static MultilineComparePlansFragmentModule_ProviderModule_ProvideMultilineComparePlansFragmentStyleFactory create(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    return new MultilineComparePlansFragmentModule_ProviderModule_ProvideMultilineComparePlansFragmentStyleFactory(providerModule, delegateProvider);
  }

  /**
   * The boxed Integer satisfies Factory<Integer>; the int from the static helper is autoboxed on
   * return.
   */
  public static Integer provideInstance(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    return provideMultilineComparePlansFragmentStyle(providerModule, delegateProvider.get());
  }

  /**
   * Works on a primitive int, so there is no null result to guard against, unlike the adapter
   * factories.
   */
  public static int provideMultilineComparePlansFragmentStyle(
      MultilineComparePlansFragmentModule.ProviderModule instance,
      MultilineComparePlansFragmentModule.Delegate delegate) {
    return instance.provideMultilineComparePlansFragmentStyle(delegate);
  }
}
