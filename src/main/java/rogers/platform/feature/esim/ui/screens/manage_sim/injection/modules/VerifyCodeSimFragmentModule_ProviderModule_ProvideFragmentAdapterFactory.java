/*
 * Supplies a ViewHolderAdapter to a Dagger graph from a VerifyCodeSimFragment and a Delegate, each
 * taken from a Provider stored in a final field, by passing both to
 * ProviderModule.provideFragmentAdapter. get routes through provideInstance and
 * provideFragmentAdapter, and create or the static methods reach the same result. Each call
 * repeats both lookups and the module call, and a null adapter is rejected.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final VerifyCodeSimFragmentModule.ProviderModule module;

  public final Provider<VerifyCodeSimFragment> fragmentProvider;

  public final Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider;

  public VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragment> fragmentProvider,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Builds a factory around the given module and providers; no provider is queried until get is
   * called.
   */
  public static VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragment> fragmentProvider,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    return new VerifyCodeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      VerifyCodeSimFragmentModule.ProviderModule module,
      Provider<VerifyCodeSimFragment> fragmentProvider,
      Provider<VerifyCodeSimFragmentModule.Delegate> delegateProvider) {
    // The fragment is requested before the delegate because Java evaluates arguments left to
    // right.
    return provideFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      VerifyCodeSimFragmentModule.ProviderModule instance, VerifyCodeSimFragment fragment,
      VerifyCodeSimFragmentModule.Delegate delegate) {
    // Dagger's checkNotNull throws NullPointerException with this message on a null adapter, so
    // callers never receive null from this path.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
