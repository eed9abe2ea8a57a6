/*
 * Builds the overage details PresenterDelegate for Dagger. get() passes the stored module and two
 * providers to provideInstance, which resolves the fragment first and then the delegate, and
 * passes both to the ProviderModule's provideOverageDetailsPresenterDelegate. A null result is
 * rejected rather than handed on to the object graph.
 */
package rogers.platform.feature.usage.ui.overage.overage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsContract;
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment;

public final class OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsPresenterDelegateFactory implements Factory<OverageDetailsContract.PresenterDelegate> {
  public final OverageDetailsFragmentModule.ProviderModule module;

  /**
   * Resolved on every get() call, so each delegate built receives whatever fragment this provider
   * returns at that moment.
   */
  public final Provider<OverageDetailsFragment> fragmentProvider;

  public final Provider<OverageDetailsFragmentModule.Delegate> delegateProvider;

  public OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsPresenterDelegateFactory(
      OverageDetailsFragmentModule.ProviderModule module, Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OverageDetailsContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsPresenterDelegateFactory create(
      OverageDetailsFragmentModule.ProviderModule module, Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    return new OverageDetailsFragmentModule_ProviderModule_ProvideOverageDetailsPresenterDelegateFactory(
        module, fragmentProvider, delegateProvider);
  }

  public static OverageDetailsContract.PresenterDelegate provideInstance(
      OverageDetailsFragmentModule.ProviderModule module,
      Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so if the fragment provider throws, the delegate
    // provider is never asked.
    return provideOverageDetailsPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static OverageDetailsContract.PresenterDelegate provideOverageDetailsPresenterDelegate(
      OverageDetailsFragmentModule.ProviderModule instance, OverageDetailsFragment fragment,
      OverageDetailsFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so the failure surfaces at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.provideOverageDetailsPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
