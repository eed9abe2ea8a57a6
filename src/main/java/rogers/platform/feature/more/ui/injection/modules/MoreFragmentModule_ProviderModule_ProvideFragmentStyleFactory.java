/*
 * Supplies the fragment style as an Integer. get fetches the MoreFragmentModule.Delegate and asks
 * the held ProviderModule's provideFragmentStyle for an int, which is boxed on the way out. No
 * null check is needed, because an int cannot be null.
 */
package rogers.platform.feature.more.ui.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  /**
   * The module is kept as a plain instance, not a provider, because provideFragmentStyle is called
   * on it directly.
   */
  public final MoreFragmentModule.ProviderModule providerModule;

  public final Provider<MoreFragmentModule.Delegate> delegateProvider;

  public MoreFragmentModule_ProviderModule_ProvideFragmentStyleFactory(MoreFragmentModule.ProviderModule providerModule, Provider<MoreFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule, delegateProvider);
  }

  public static MoreFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(MoreFragmentModule.ProviderModule providerModule, Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return new MoreFragmentModule_ProviderModule_ProvideFragmentStyleFactory(providerModule, delegateProvider);
  }

  public static Integer provideInstance(MoreFragmentModule.ProviderModule providerModule, Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return provideFragmentStyle(providerModule, delegateProvider.get());
  }

  /**
   * Returns a primitive int. The boxing to Integer happens in provideInstance's return.
   */
  public static int provideFragmentStyle(MoreFragmentModule.ProviderModule instance, MoreFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
