/*
 * Supplies an Integer style value to a Dagger graph. get passes through provideInstance, which
 * asks the stored Delegate Provider for a delegate and gives it to
 * ProviderModule.provideFragmentStyle. No value is kept between calls, so the module method runs
 * on every request.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final ManageSimFragmentModule.ProviderModule module;

  public final Provider<ManageSimFragmentModule.Delegate> delegateProvider;

  public ManageSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      ManageSimFragmentModule.ProviderModule module,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static ManageSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      ManageSimFragmentModule.ProviderModule module,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    return new ManageSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(ManageSimFragmentModule.ProviderModule module,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    // Because the delegate is resolved on each call, the provider's own binding decides whether
    // the same delegate comes back.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  /**
   * The int return cannot be null, so no null check is made.
   */
  public static int provideFragmentStyle(ManageSimFragmentModule.ProviderModule instance,
      ManageSimFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
