/*
 * Supplies a Fragment by calling provideBadgeFragment on a ManageDataFragmentModule.ProviderModule
 * with a Delegate resolved from its provider. A null result is rejected.
 */
package rogers.platform.feature.topup.ui.manage.manage.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageDataFragmentModule_ProviderModule_ProvideBadgeFragmentFactory implements Factory<Fragment> {
  @Override
  public Fragment get() {
    return provideInstance(module, delegateProvider);
  }

  /**
   * Stores the module and provider only. The module method is not called until get() or
   * provideInstance runs.
   */
  public static ManageDataFragmentModule_ProviderModule_ProvideBadgeFragmentFactory create(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    return new ManageDataFragmentModule_ProviderModule_ProvideBadgeFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    // The module is held directly, not through a provider, so every call reuses the same module
    // while the Delegate is resolved afresh.
    return provideBadgeFragment(module, delegateProvider.get());
  }

  public static Fragment provideBadgeFragment(final ManageDataFragmentModule.ProviderModule instance,
      final ManageDataFragmentModule.Delegate delegate) {
    Fragment result = instance.provideBadgeFragment(delegate);
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null. Consumers of this Fragment binding therefore never receive null from it.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ManageDataFragmentModule.ProviderModule module;

  public final Provider<ManageDataFragmentModule.Delegate> delegateProvider;

  public ManageDataFragmentModule_ProviderModule_ProvideBadgeFragmentFactory(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }
}
