/*
 * Supplies the ViewHolderAdapter for the find-account-number fragment by calling a ProviderModule
 * method with the fragment and its Delegate. The module is stored directly, while the fragment and
 * delegate come from providers read on each get. The module's result passes through a not-null
 * check. A null adapter therefore stops injection with an exception carrying a fixed message
 * instead of reaching the fragment.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class FindAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final FindAccountNumberFragmentModule.ProviderModule module;

  public final Provider<FindAccountNumberFragment> fragmentProvider;

  public final Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider;

  public FindAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragment> fragmentProvider,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static FindAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragment> fragmentProvider,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    return new FindAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  /**
   * Reads the fragment provider before the delegate provider, then forwards both with the module.
   * The module method runs again on every call, so whether adapters are shared depends on that
   * method.
   */
  public static ViewHolderAdapter provideInstance(
      FindAccountNumberFragmentModule.ProviderModule module,
      Provider<FindAccountNumberFragment> fragmentProvider,
      Provider<FindAccountNumberFragmentModule.Delegate> delegateProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      FindAccountNumberFragmentModule.ProviderModule instance,
      FindAccountNumberFragment fragment, FindAccountNumberFragmentModule.Delegate delegate) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise it returns the adapter unchanged.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
