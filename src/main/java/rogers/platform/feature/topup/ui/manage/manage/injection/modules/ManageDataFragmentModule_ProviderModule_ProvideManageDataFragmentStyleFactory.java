/*
 * Supplies the int returned by ProviderModule.provideManageDataFragmentStyle for a Delegate
 * resolved from its provider. The value is boxed as Integer to fit the Factory interface.
 */
package rogers.platform.feature.topup.ui.manage.manage.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageDataFragmentModule_ProviderModule_ProvideManageDataFragmentStyleFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static ManageDataFragmentModule_ProviderModule_ProvideManageDataFragmentStyleFactory create(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    return new ManageDataFragmentModule_ProviderModule_ProvideManageDataFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    // The int from provideManageDataFragmentStyle is autoboxed to Integer here. A primitive result
    // cannot be null, so, unlike the Fragment, adapter and presenter-delegate factories, no null
    // check is needed.
    return provideManageDataFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns the primitive int, so callers that already hold a module and Delegate avoid boxing.
   */
  public static int provideManageDataFragmentStyle(final ManageDataFragmentModule.ProviderModule instance,
      final ManageDataFragmentModule.Delegate delegate) {
    return instance.provideManageDataFragmentStyle(delegate);
  }

  public final ManageDataFragmentModule.ProviderModule module;

  public final Provider<ManageDataFragmentModule.Delegate> delegateProvider;

  public ManageDataFragmentModule_ProviderModule_ProvideManageDataFragmentStyleFactory(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }
}
