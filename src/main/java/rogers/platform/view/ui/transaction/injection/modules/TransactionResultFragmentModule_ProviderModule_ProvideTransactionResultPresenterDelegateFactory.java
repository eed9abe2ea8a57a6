/*
 * Supplies a TransactionResultContract.PresenterDelegate, which the ProviderModule builds from the
 * TransactionResultFragment and the module's own Delegate type. get() hands the stored module and
 * two providers to the static provideInstance. That method resolves the fragment first and the
 * delegate second, then calls provideTransactionResultPresenterDelegate. There the module builds
 * the presenter delegate, and a null return is turned into an exception. No instance is kept
 * between calls, so every get() runs the full chain again.
 */
package rogers.platform.view.ui.transaction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.ui.transaction.TransactionResultContract;
import rogers.platform.view.ui.transaction.TransactionResultFragment;

/**
 * Two different types are named Delegate: TransactionResultFragmentModule.Delegate is an input,
 * and TransactionResultContract.PresenterDelegate is what this factory returns.
 */
public final class TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultPresenterDelegateFactory implements Factory<TransactionResultContract.PresenterDelegate> {
  private final TransactionResultFragmentModule.ProviderModule module;

  private final Provider<TransactionResultFragment> fragmentProvider;

  /**
   * Supplies the module-level Delegate given to the module as its second argument.
   */
  private final Provider<TransactionResultFragmentModule.Delegate> delegateProvider;

  public TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultPresenterDelegateFactory(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TransactionResultContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultPresenterDelegateFactory create(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    return new TransactionResultFragmentModule_ProviderModule_ProvideTransactionResultPresenterDelegateFactory(
        module, fragmentProvider, delegateProvider);
  }

  public static TransactionResultContract.PresenterDelegate provideInstance(
      TransactionResultFragmentModule.ProviderModule module,
      Provider<TransactionResultFragment> fragmentProvider,
      Provider<TransactionResultFragmentModule.Delegate> delegateProvider) {
    // Both providers are queried on each call, fragment first because of Java's left-to-right
    // argument evaluation.
    return provideTransactionResultPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static TransactionResultContract.PresenterDelegate provideTransactionResultPresenterDelegate(
      TransactionResultFragmentModule.ProviderModule instance,
      TransactionResultFragment fragment,
      TransactionResultFragmentModule.Delegate delegate) {
    // A null presenter delegate from the module raises a NullPointerException with this message,
    // so injection fails at this point.
    return Preconditions.checkNotNull(
        instance.provideTransactionResultPresenterDelegate(fragment, delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
