/*
 * Supplies an int style value for the transaction result screen through the dependency-injection
 * Factory contract. get() hands the stored module and two providers to provideInstance.
 * provideInstance pulls the delegate and the result from their providers and passes them to the
 * module's provideTransactionResultFragmentStyle. Nothing is cached, so each get() call queries
 * both providers and the module again.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract;

public final class ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory implements Factory<Integer> {
  /**
   * Module whose method computes the style value; it is set once in the constructor and used by
   * every get() call.
   */
  public final ViewDetailsTransactionResultFragmentModule.ProviderModule module;

  public final Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider;

  public final Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider;

  public ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider, resultProvider);
  }

  public static ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory create(
      ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    return new ViewDetailsTransactionResultFragmentModule_ProviderModule_ProvideTransactionResultFragmentStyleFactory(module, delegateProvider, resultProvider);
  }

  public static Integer provideInstance(ViewDetailsTransactionResultFragmentModule.ProviderModule module,
      Provider<ViewDetailsTransactionResultFragmentModule.Delegate> delegateProvider,
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultProvider) {
    // Java evaluates arguments left to right, so the delegate provider is queried before the
    // result provider; if either throws, the module method is not reached.
    return provideTransactionResultFragmentStyle(module, delegateProvider.get(), resultProvider.get());
  }

  /**
   * Static entry point that bypasses the providers, so a caller with already-resolved objects can
   * pass them straight to the module method.
   */
  public static int provideTransactionResultFragmentStyle(
      ViewDetailsTransactionResultFragmentModule.ProviderModule instance,
      ViewDetailsTransactionResultFragmentModule.Delegate delegate,
      ViewDetailsTransactionResultContract.ViewDetailsTransactionResult result) {
    return instance.provideTransactionResultFragmentStyle(delegate, result);
  }
}
