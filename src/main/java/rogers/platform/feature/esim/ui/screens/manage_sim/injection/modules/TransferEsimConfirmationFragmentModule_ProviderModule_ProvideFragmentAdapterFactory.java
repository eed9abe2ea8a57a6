/*
 * Supplies a ViewHolderAdapter to a Dagger graph for a TransferEsimConfirmationFragment. It
 * resolves that fragment and a Delegate from two Providers and passes both to
 * ProviderModule.provideFragmentAdapter. The chain runs get, provideInstance,
 * provideFragmentAdapter, and each static step can be used on its own. The module and providers
 * are fixed in final fields at construction. No adapter is cached, so each get returns whatever
 * the module gives at that moment, and a null result becomes an exception.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final TransferEsimConfirmationFragmentModule.ProviderModule module;

  public final Provider<TransferEsimConfirmationFragment> fragmentProvider;

  public final Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider;

  public TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragment> fragmentProvider,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Equivalent to calling the constructor; it stores the arguments without checking them for null.
   */
  public static TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragment> fragmentProvider,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    return new TransferEsimConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TransferEsimConfirmationFragmentModule.ProviderModule module,
      Provider<TransferEsimConfirmationFragment> fragmentProvider,
      Provider<TransferEsimConfirmationFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so fragmentProvider.get runs before
    // delegateProvider.get on every call.
    return provideFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      TransferEsimConfirmationFragmentModule.ProviderModule instance,
      TransferEsimConfirmationFragment fragment,
      TransferEsimConfirmationFragmentModule.Delegate delegate) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
