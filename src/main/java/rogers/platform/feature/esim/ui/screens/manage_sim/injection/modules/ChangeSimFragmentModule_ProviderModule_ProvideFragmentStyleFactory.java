/*
 * Supplies the fragment style for ChangeSimFragment as a boxed Integer. The module's
 * provideFragmentStyle is asked for the value, using a delegate taken from its provider. get()
 * goes through provideInstance to provideFragmentStyle, which returns a primitive int.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final ChangeSimFragmentModule.ProviderModule providerModule;

  public final Provider<ChangeSimFragmentModule.Delegate> delegateProvider;

  public ChangeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // The int from provideFragmentStyle is autoboxed on return, so a style value of 7 reaches the
    // caller as Integer.valueOf(7).
    return provideInstance(providerModule, delegateProvider);
  }

  public static ChangeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    return new ChangeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(providerModule, delegateProvider);
  }

  public static Integer provideInstance(ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    // The delegate is fetched from its provider on every call; nothing is cached in this factory.
    return provideFragmentStyle(providerModule, delegateProvider.get());
  }

  public static int provideFragmentStyle(ChangeSimFragmentModule.ProviderModule instance,
      ChangeSimFragmentModule.Delegate delegate) {
    // The module's result is a primitive int, so unlike the adapter factory there is no null
    // check. A null delegate is passed straight to the module.
    return instance.provideFragmentStyle(delegate);
  }
}
