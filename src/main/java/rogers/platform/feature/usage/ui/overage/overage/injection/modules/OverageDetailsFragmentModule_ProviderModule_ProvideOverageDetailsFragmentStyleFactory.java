/*
 * Supplies the overage details fragment's style value as an Integer for Dagger: get() routes
 * through provideInstance, which asks the delegate provider for a Delegate and hands it to the
 * ProviderModule's provideOverageDetailsFragmentStyle, whose int result is boxed on return.
 */
package rogers.platform.feature.usage.ui.overage.overage.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsFragmentStyleFactory implements Factory<Integer> {
  public final OverageDetailsFragmentModule.ProviderModule module;

  public final Provider<OverageDetailsFragmentModule.Delegate> delegateProvider;

  public OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsFragmentStyleFactory(
      OverageDetailsFragmentModule.ProviderModule module,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Each call resolves the delegate anew; nothing is cached here, so any reuse of a Delegate
    // depends on the provider passed in.
    return provideInstance(module, delegateProvider);
  }

  public static OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsFragmentStyleFactory create(
      OverageDetailsFragmentModule.ProviderModule module,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    return new OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsFragmentStyleFactory(
        module, delegateProvider);
  }

  public static Integer provideInstance(OverageDetailsFragmentModule.ProviderModule module,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    return provideOverageDetailsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * No null check is needed here, because the module method's result is a primitive int and can
   * never be null.
   */
  public static int provideOverageDetailsFragmentStyle(
      OverageDetailsFragmentModule.ProviderModule instance,
      OverageDetailsFragmentModule.Delegate delegate) {
    return instance.provideOverageDetailsFragmentStyle(delegate);
  }
}
