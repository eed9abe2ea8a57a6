/*
 * Supplies an Integer style value for the number selector screen. On each get() call it fetches a
 * NumberSelectorFragmentModule.Delegate and passes it to
 * ProviderModule.provideNumberSelectorFragmentStyle. The primitive int that comes back is
 * autoboxed to Integer for the Factory contract.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberSelectorFragmentModule_ProviderModule_ProvideNumberSelectorFragmentStyleFactory implements Factory<Integer> {
  public final NumberSelectorFragmentModule.ProviderModule module;

  /**
   * The delegate is the only input to the style choice, so swapping its binding changes the value
   * this factory produces.
   */
  public final Provider<NumberSelectorFragmentModule.Delegate> delegateProvider;

  public NumberSelectorFragmentModule_ProviderModule_ProvideNumberSelectorFragmentStyleFactory(
      NumberSelectorFragmentModule.ProviderModule module, Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static NumberSelectorFragmentModule_ProviderModule_ProvideNumberSelectorFragmentStyleFactory create(
      NumberSelectorFragmentModule.ProviderModule module, Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    return new NumberSelectorFragmentModule_ProviderModule_ProvideNumberSelectorFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(NumberSelectorFragmentModule.ProviderModule module, Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    // The delegate is fetched again on every request and nothing is cached, so a provider that
    // returns a different delegate can yield a different style.
    return provideNumberSelectorFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so there is no null check, unlike the adapter factory alongside it.
   */
  public static int provideNumberSelectorFragmentStyle(NumberSelectorFragmentModule.ProviderModule instance,
      NumberSelectorFragmentModule.Delegate delegate) {
    return instance.provideNumberSelectorFragmentStyle(delegate);
  }
}
