/*
 * Supplies a ViewHolderAdapter that the ProviderModule builds from the TransactionResultFragment
 * and the module's Delegate. get() forwards the three stored fields to the static provideInstance.
 * That method resolves the fragment and the delegate and passes both to
 * provideTransactionResultFragmentAdapter, where the module creates the adapter and a null result
 * is rejected. Because create, provideInstance and provideTransactionResultFragmentAdapter are
 * static, callers can also take the same steps without holding a factory instance.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;
import rogers.platform.view.ui.transaction.TransactionResultFragment;

public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragment> fragmentProvider;

  /**
   * Source of the Delegate passed to the module as the second argument; it is queried again on
   * every get().
   */
  private final Provider<TransactionResultFragmentModule.Delegate> delegateProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentAdapterFactory(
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

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentAdapterFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentAdapterFactory(
        module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment provider is always queried before
    // the delegate provider, and any work those providers do happens in that order.
    return provideTransactionResultFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideTransactionResultFragmentAdapter(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragment fragment,
      TransactionResultFragmentModule.Delegate delegate) {
    // A null adapter from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTransactionResultFragmentAdapter(fragment, delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
