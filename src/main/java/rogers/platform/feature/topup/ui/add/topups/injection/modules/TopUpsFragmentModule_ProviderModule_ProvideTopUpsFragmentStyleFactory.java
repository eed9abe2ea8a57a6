/*
 * Hands Dagger the integer style for the top-ups fragment on each get() call. It resolves a
 * Delegate from its provider and asks TopUpsFragmentModule.ProviderModule for the value; nothing
 * is cached between calls.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpsFragmentModule_ProviderModule_ProvideTopUpsFragmentStyleFactory implements Factory<Integer> {
  public final TopUpsFragmentModule.ProviderModule module;

  public final Provider<TopUpsFragmentModule.Delegate> delegateProvider;

  public TopUpsFragmentModule_ProviderModule_ProvideTopUpsFragmentStyleFactory(
      TopUpsFragmentModule.ProviderModule module,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TopUpsFragmentModule_ProviderModule_ProvideTopUpsFragmentStyleFactory create(
      TopUpsFragmentModule.ProviderModule module,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    return new TopUpsFragmentModule_ProviderModule_ProvideTopUpsFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(TopUpsFragmentModule.ProviderModule module,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    // The module's int result is boxed to Integer so that get() meets the Factory<Integer>
    // contract.
    return provideTopUpsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Static, so a caller holding a module and a Delegate can get the value without building a
   * factory; there is no null check because the result is a primitive.
   */
  public static int provideTopUpsFragmentStyle(TopUpsFragmentModule.ProviderModule instance,
      TopUpsFragmentModule.Delegate delegate) {
    return instance.provideTopUpsFragmentStyle(delegate);
  }
}
