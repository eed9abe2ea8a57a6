/*
 * Provides an Integer style value to a Dagger graph by taking a Delegate from the stored Provider
 * and calling ProviderModule.provideFragmentStyle with it, going through get, provideInstance and
 * provideFragmentStyle in turn. The module and provider are set once in the constructor and no
 * value is cached, so each request calls the module again.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final VerifyCodeSimFragmentModule.ProviderModule module;

  public final Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider;

  public VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    return new VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    // The delegate is looked up anew for each call, and the int result is boxed here.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  /**
   * The primitive int return means no null check is made, unlike the adapter factories.
   */
  public static int provideFragmentStyle(
      VerifyCodeSimFragmentModule.ProviderModule instance,
      VerifyCodeSimFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
