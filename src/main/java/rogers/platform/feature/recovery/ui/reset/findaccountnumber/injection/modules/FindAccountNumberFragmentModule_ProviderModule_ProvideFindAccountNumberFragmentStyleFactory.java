/*
 * Produces the integer style for the find-account-number fragment by delegating to a
 * ProviderModule method that takes a Delegate. The factory keeps the module object itself and a
 * provider for the delegate. On each get it fetches the delegate and asks the module for the
 * value, which get boxes to Integer.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAccountNumberFragmentModule_ProviderModule_ProvideFindAccountNumberFragmentStyleFactory implements Factory<Integer> {
  /**
   * The module is held directly rather than through a provider, so every get uses the same module
   * object.
   */
  public final FindAccountNumberFragmentModule.ProviderModule module;

  public final Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider;

  public FindAccountNumberFragmentModule_ProviderModule_ProvideFindAccountNumberFragmentStyleFactory(
      FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static FindAccountNumberFragmentModule_ProviderModule_ProvideFindAccountNumberFragmentStyleFactory create(
      FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    return new FindAccountNumberFragmentModule_ProviderModule_ProvideFindAccountNumberFragmentStyleFactory(module, delegateProvider);
  }

  /**
   * Fetches a fresh delegate from its provider on each call; the int result is boxed into the
   * Integer return type.
   */
  public static Integer provideInstance(FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    return provideFindAccountNumberFragmentStyle(module, delegateProvider.get());
  }

  /**
   * The int return type means a null cannot come back from here, so unlike the adapter provider no
   * null check is applied.
   */
  public static int provideFindAccountNumberFragmentStyle(
      FindAccountNumberFragmentModule.ProviderModule instance,
      FindAccountNumberFragmentModule.Delegate delegate) {
    return instance.provideFindAccountNumberFragmentStyle(delegate);
  }
}
