/*
 * Supplies a ViewHolderAdapter by calling the ProviderModule's provideViewHolderAdapter with the
 * fragment and a Delegate. The get method reads the fragment provider first and the Delegate
 * provider second, then hands both results with the held module to the static proxy. The proxy
 * rejects a null result. Both providers are read again on every get, so whether the same adapter
 * comes back depends on how the module and those providers treat their objects. This factory
 * itself keeps no instance.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module;

  /**
   * The fragment that the adapter is built for; it is resolved on each get, before the Delegate.
   */
  public final Provider<RecoverUserNameWithAccountNumberFragment> fragmentProvider;

  public final Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider;

  public RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragment> fragmentProvider,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragment> fragmentProvider,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    return new RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragment> fragmentProvider,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    // Argument order matters: the proxy and the module method both take the fragment first and the
    // Delegate second.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  /** 
   * Proxies {@link ProviderModule#provideViewHolderAdapter(RecoverUserNameWithAccountNumberFragment, Delegate)}.
   */
  public static ViewHolderAdapter provideViewHolderAdapter(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule instance,
      RecoverUserNameWithAccountNumberFragment fragment,
      RecoverUserNameWithAccountNumberFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null. A missing adapter therefore fails at this point, not later inside the
    // fragment.
    return Preconditions.checkNotNull(
        instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
