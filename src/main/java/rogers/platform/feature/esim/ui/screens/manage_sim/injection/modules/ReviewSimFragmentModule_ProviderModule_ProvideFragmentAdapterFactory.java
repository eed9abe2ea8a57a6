/*
 * Produces a ViewHolderAdapter for a Dagger graph from a ReviewSimFragment and a Delegate, both
 * pulled from Providers held in final fields, and passes them to
 * ProviderModule.provideFragmentAdapter. get defers to provideInstance, which defers to
 * provideFragmentAdapter, and create plus the static methods reach the module without building any
 * state. Every call repeats the lookups and the module call, since nothing is cached.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ReviewSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ReviewSimFragmentModule.ProviderModule module;

  /**
   * Queried once per get; whether the same fragment comes back depends on how this provider is
   * bound.
   */
  public final Provider<ReviewSimFragment> fragmentProvider;

  public final Provider<ReviewSimFragmentModule.Delegate> delegateProvider;

  public ReviewSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      ReviewSimFragmentModule.ProviderModule module, Provider<ReviewSimFragment> fragmentProvider,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ReviewSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      ReviewSimFragmentModule.ProviderModule module, Provider<ReviewSimFragment> fragmentProvider,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    return new ReviewSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(ReviewSimFragmentModule.ProviderModule module,
      Provider<ReviewSimFragment> fragmentProvider,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    return provideFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      ReviewSimFragmentModule.ProviderModule instance, ReviewSimFragment fragment,
      ReviewSimFragmentModule.Delegate delegate) {
    // A null from the module fails fast here with a NullPointerException and this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
