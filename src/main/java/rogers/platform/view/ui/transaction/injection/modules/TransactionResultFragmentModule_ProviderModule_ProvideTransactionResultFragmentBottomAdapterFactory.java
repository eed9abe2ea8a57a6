/*
 * Supplies a second ViewHolderAdapter, built by the ProviderModule's
 * provideTransactionResultFragmentBottomAdapter from the TransactionResultFragment and the
 * Delegate. Its inputs and call path match the adapter factory beside it. get() calls
 * provideInstance, which resolves the fragment and then the delegate before calling the module and
 * null-checking the result. The only difference is which module method is invoked, so the two
 * factories can yield different adapters from the same fragment and delegate.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;
import rogers.platform.view.ui.transaction.TransactionResultFragment;

public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentBottomAdapterFactory implements Factory<ViewHolderAdapter> {
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragment> fragmentProvider;

  /**
   * Delegate source shared in type with the top adapter factory; each get() asks it for a delegate
   * again rather than reusing an earlier one.
   */
  private final Provider<TransactionResultFragmentModule.Delegate> delegateProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentBottomAdapterFactory(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentBottomAdapterFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentBottomAdapterFactory(
        module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    // The fragment is fetched before the delegate because arguments are evaluated left to right;
    // nothing is stored between calls.
    return provideTransactionResultFragmentBottomAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideTransactionResultFragmentBottomAdapter(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragment fragment,
      TransactionResultFragmentModule.Delegate delegate) {
    // The module must return a non-null adapter; null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideTransactionResultFragmentBottomAdapter(fragment, delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
