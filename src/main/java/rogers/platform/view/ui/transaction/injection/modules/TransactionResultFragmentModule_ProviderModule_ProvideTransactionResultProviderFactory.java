/*
 * Supplies a TransactionResult.Provider, which the ProviderModule builds from the
 * TransactionResultFragment, the Delegate and the TransactionResultContract.TransactionResult.
 * get() forwards the module and the three providers to the static provideInstance. That method
 * resolves the fragment, the delegate and the result in that order and passes them to
 * provideTransactionResultProvider, which calls the module and rejects null. This factory also
 * depends on a TransactionResultContract.TransactionResult, so resolving it also resolves that
 * result each time.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.ui.transaction.TransactionResultContract;
import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.providers.TransactionResult;

/**
 * The imported TransactionResult is the one from the providers package, not
 * TransactionResultContract.TransactionResult; its nested Provider type is what this factory
 * returns, while the bare Provider in the field types is javax.inject.Provider.
 */
public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory implements Factory<TransactionResult.Provider> {
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragment> fragmentProvider;

  private final Provider<TransactionResultFragmentModule.Delegate> delegateProvider;

  /**
   * Yields the contract-level TransactionResult, which the module takes as its third argument.
   */
  private final Provider<TransactionResultContract.TransactionResult> resultProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public TransactionResult.Provider get() {
    return provideInstance(module, fragmentProvider, delegateProvider, resultProvider);
  }

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultProviderFactory(
        module, fragmentProvider, delegateProvider, resultProvider);
  }

  public static TransactionResult.Provider provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    // Java's left-to-right argument evaluation means the fragment provider is called first, then
    // the delegate provider, then the result provider, with nothing cached between get() calls.
    return provideTransactionResultProvider(module, fragmentProvider.get(), delegateProvider.get(), resultProvider.get());
  }

  public static TransactionResult.Provider provideTransactionResultProvider(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragment fragment,
      TransactionResultFragmentModule.Delegate delegate,
      TransactionResultContract.TransactionResult result) {
    // Because the module's method is not marked nullable, a null from it becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTransactionResultProvider(fragment, delegate, result),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
