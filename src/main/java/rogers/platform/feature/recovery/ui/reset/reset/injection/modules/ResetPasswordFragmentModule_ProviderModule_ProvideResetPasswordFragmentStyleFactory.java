/*
 * Supplies a style value as an Integer by asking a Delegate provider for its current delegate and
 * passing it to the ProviderModule's provideResetPasswordFragmentStyle method. The instance get()
 * and the static provideInstance share one path, so code holding only the module and the provider
 * can get the same result without building a factory.
 */
package rogers.platform.feature.recovery.ui.reset.reset.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Integer}s provided by {@link ResetPasswordFragmentModule.ProviderModule#provideResetPasswordFragmentStyle(ResetPasswordFragmentModule.Delegate)}.
 */
public final class ResetPasswordFragmentModule_ProviderModule_ProvideResetPasswordFragmentStyleFactory implements Factory<Integer> {
  /**
   * The module whose method computes the style; it is kept for the factory's whole life and used
   * on every get().
   */
  public final ResetPasswordFragmentModule.ProviderModule module;

  public final Provider<ResetPasswordFragmentModule.Delegate> delegateProvider;

  public ResetPasswordFragmentModule_ProviderModule_ProvideResetPasswordFragmentStyleFactory(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here: each call fetches a fresh delegate and recomputes the style.
    return provideInstance(module, delegateProvider);
  }

  public static Integer provideInstance(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    // The int from the module method is boxed into an Integer on return, so this result can never
    // be null.
    return provideResetPasswordFragmentStyle(module, delegateProvider.get());
  }

  public static ResetPasswordFragmentModule_ProviderModule_ProvideResetPasswordFragmentStyleFactory create(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    return new ResetPasswordFragmentModule_ProviderModule_ProvideResetPasswordFragmentStyleFactory(module, delegateProvider);
  }

  public static int provideResetPasswordFragmentStyle(
      ResetPasswordFragmentModule.ProviderModule instance,
      ResetPasswordFragmentModule.Delegate delegate) {
    return instance.provideResetPasswordFragmentStyle(delegate);
  }
}
