/*
 * Supplies a TransactionResultContract.TransactionResult by having the ProviderModule build it
 * from a TransactionResultFragment. get() passes the stored module and fragment provider to the
 * static provideInstance. That method resolves the fragment and hands it to
 * provideTransactionResult, which calls the module and rejects a null result.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.ui.transaction.TransactionResultContract;
import rogers.platform.view.ui.transaction.TransactionResultFragment;

public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFactory implements Factory<TransactionResultContract.TransactionResult> {
  /**
   * Module instance whose provideTransactionResult method builds the result; it is kept for the
   * factory's whole lifetime.
   */
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragment> fragmentProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFactory(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TransactionResultContract.TransactionResult get() {
    // Nothing is cached here, so each get() resolves the fragment and calls the module again;
    // repeated results are shared only if the module or surrounding scoping shares them.
    return provideInstance(module, fragmentProvider);
  }

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFactory(
        module, fragmentProvider);
  }

  public static TransactionResultContract.TransactionResult provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider) {
    return provideTransactionResult(module, fragmentProvider.get());
  }

  public static TransactionResultContract.TransactionResult provideTransactionResult(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragment fragment) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        instance.provideTransactionResult(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
