/*
 * Supplies the usage overview fragment's style as a boxed Integer to a Dagger graph. get() passes
 * the stored module and a Delegate taken from delegateProvider to the module's
 * provideUsageOverviewFragmentStyle method. The static create, provideInstance and
 * provideUsageOverviewFragmentStyle methods let a caller build the factory or compute the value
 * without holding an instance.
 */
package rogers.platform.feature.usage.ui.overview.overview.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewFragmentStyleFactory implements Factory<Integer> {
  public final UsageOverviewFragmentModule.ProviderModule module;

  public final Provider<UsageOverviewFragmentModule.Delegate> delegateProvider;

  public UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewFragmentStyleFactory(
      UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Each call resolves the delegate again and asks the module again, so nothing is cached here.
    // Any reuse of the value must come from whatever wraps this factory.
    return provideInstance(module, delegateProvider);
  }

  public static UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewFragmentStyleFactory create(
      UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    return new UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(
      UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    // Only the delegate is unwrapped. The module is a plain instance, not a provider, so the same
    // module object answers every call.
    return provideUsageOverviewFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, which provideInstance autoboxes to Integer. Unlike the two factories
   * that follow, it runs no null check, because an int result can never be null.
   */
  public static int provideUsageOverviewFragmentStyle(
      UsageOverviewFragmentModule.ProviderModule instance,
      UsageOverviewFragmentModule.Delegate delegate) {
    return instance.provideUsageOverviewFragmentStyle(delegate);
  }
}
