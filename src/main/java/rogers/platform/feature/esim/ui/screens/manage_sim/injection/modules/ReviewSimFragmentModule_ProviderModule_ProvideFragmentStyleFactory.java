/*
 * Yields an Integer style value by taking a Delegate from its Provider and handing it to
 * ProviderModule.provideFragmentStyle, with get and the static provideInstance following the same
 * path. The module and provider are fixed at construction and no result is kept, so each request
 * recomputes the value.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory implements Factory<Integer> {
  public final ReviewSimFragmentModule.ProviderModule module;

  public final Provider<ReviewSimFragmentModule.Delegate> delegateProvider;

  public ReviewSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(
      ReviewSimFragmentModule.ProviderModule module,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static ReviewSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory create(
      ReviewSimFragmentModule.ProviderModule module,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    return new ReviewSimFragmentModule_ProviderModule_ProvideFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(ReviewSimFragmentModule.ProviderModule module,
      Provider<ReviewSimFragmentModule.Delegate> delegateProvider) {
    // Boxing to Integer happens on this return, and the delegate is requested anew on each call.
    return provideFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Because the result is a primitive int, the null check used by the adapter factories is absent
   * here.
   */
  public static int provideFragmentStyle(ReviewSimFragmentModule.ProviderModule instance,
      ReviewSimFragmentModule.Delegate delegate) {
    return instance.provideFragmentStyle(delegate);
  }
}
