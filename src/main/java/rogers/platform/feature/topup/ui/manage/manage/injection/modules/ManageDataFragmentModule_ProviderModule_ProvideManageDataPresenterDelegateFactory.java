/*
 * Supplies a ManageDataContract.PresenterDelegate by passing a ManageDataFragment and a
 * ManageDataFragmentModule.Delegate, each resolved from its own provider, to
 * ProviderModule.provideManageDataPresenterDelegate. A null result from the module is rejected
 * with a NullPointerException. Each get() resolves both providers and calls the module again, so
 * nothing is cached here.
 */
package rogers.platform.feature.topup.ui.manage.manage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract;
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment;

public final class ManageDataFragmentModule_ProviderModule_ProvideManageDataPresenterDelegateFactory implements Factory<ManageDataContract.PresenterDelegate> {
  @Override
  public ManageDataContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ManageDataFragmentModule_ProviderModule_ProvideManageDataPresenterDelegateFactory create(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    return new ManageDataFragmentModule_ProviderModule_ProvideManageDataPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static ManageDataContract.PresenterDelegate provideInstance(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment provider is resolved before the
    // delegate provider. If the fragment lookup throws, the delegate provider is never called.
    return provideManageDataPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ManageDataContract.PresenterDelegate provideManageDataPresenterDelegate(
      final ManageDataFragmentModule.ProviderModule instance, final ManageDataFragment fragment,
      final ManageDataFragmentModule.Delegate delegate) {
    ManageDataContract.PresenterDelegate result = instance.provideManageDataPresenterDelegate(fragment, delegate);
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null. The presenter-delegate binding therefore never yields null to its consumers.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ManageDataFragmentModule.ProviderModule module;

  /**
   * The type is the concrete ManageDataFragment rather than the base Fragment, so this needs a
   * binding for that fragment class itself.
   */
  public final Provider<ManageDataFragment> fragmentProvider;

  public final Provider<ManageDataFragmentModule.Delegate> delegateProvider;

  public ManageDataFragmentModule_ProviderModule_ProvideManageDataPresenterDelegateFactory(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }
}
