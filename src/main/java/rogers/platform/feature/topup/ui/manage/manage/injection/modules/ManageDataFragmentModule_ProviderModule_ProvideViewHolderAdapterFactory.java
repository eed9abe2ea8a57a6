/*
 * Supplies a ViewHolderAdapter by handing a resolved ManageDataFragment and Delegate to
 * ProviderModule.provideViewHolderAdapter and refusing a null result. Each get() calls the module
 * again, so it returns a new adapter only if the module creates one per call.
 */
package rogers.platform.feature.topup.ui.manage.manage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageDataFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ManageDataFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    return new ManageDataFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    // Both providers are resolved on every call, the fragment first. The module instance is shared
    // across calls because it is stored directly.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      final ManageDataFragmentModule.ProviderModule instance, final ManageDataFragment fragment,
      final ManageDataFragmentModule.Delegate delegate) {
    ViewHolderAdapter result = instance.provideViewHolderAdapter(fragment, delegate);
    // A null adapter from the module raises a NullPointerException with this message instead of
    // reaching any consumer of the adapter binding.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ManageDataFragmentModule.ProviderModule module;

  public final Provider<ManageDataFragment> fragmentProvider;

  public final Provider<ManageDataFragmentModule.Delegate> delegateProvider;

  /**
   * Stores the module and providers only. Module methods run at get() or provideInstance time.
   */
  public ManageDataFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      final ManageDataFragmentModule.ProviderModule module,
      final Provider<ManageDataFragment> fragmentProvider,
      final Provider<ManageDataFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }
}
