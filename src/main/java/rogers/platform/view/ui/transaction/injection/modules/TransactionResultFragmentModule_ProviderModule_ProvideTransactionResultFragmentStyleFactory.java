/*
 * Produces an Integer style value that the ProviderModule chooses from the Delegate and the
 * TransactionResult. get() calls provideInstance, which resolves the delegate and then the result.
 * It passes both to provideTransactionResultFragmentStyle, which returns the module's answer as a
 * primitive int. Unlike the other providers here, the final step has no null check, because an int
 * cannot be null.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.view.ui.transaction.TransactionResultContract;

public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory implements Factory<Integer> {
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragmentModule.Delegate> delegateProvider;

  /**
   * Provider of the same TransactionResultContract.TransactionResult type that the
   * TransactionResult factory supplies; it is queried once per get().
   */
  private final Provider<TransactionResultContract.TransactionResult> resultProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider, resultProvider);
  }

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory(
        module, delegateProvider, resultProvider);
  }

  public static Integer provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<TransactionResultContract.TransactionResult> resultProvider) {
    // The int returned below is autoboxed into the Integer this method declares; the delegate is
    // resolved before the result.
    return provideTransactionResultFragmentStyle(module, delegateProvider.get(), resultProvider.get());
  }

  /**
   * The declared primitive return type is why no Preconditions call is needed here.
   */
  public static int provideTransactionResultFragmentStyle(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragmentModule.Delegate delegate,
      TransactionResultContract.TransactionResult result) {
    // Whatever int the module computes is returned unchanged, with no range check in this class.
    return instance.provideTransactionResultFragmentStyle(delegate, result);
  }
}
