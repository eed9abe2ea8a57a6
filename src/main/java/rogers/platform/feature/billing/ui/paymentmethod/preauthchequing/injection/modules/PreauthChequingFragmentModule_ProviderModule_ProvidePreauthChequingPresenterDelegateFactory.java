/*
 * Builds the PresenterDelegate for the chequing fragment for dependency injection. On every call,
 * get() resolves the fragment and the Delegate from their providers. It hands both, with the
 * stored ProviderModule, to the module's providePreauthChequingPresenterDelegate, and the result
 * is null-checked before it is returned. The static create and provideInstance methods offer the
 * same path to callers that hold only providers.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingContract;
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment;

public final class PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingPresenterDelegateFactory implements Factory<PreauthChequingContract.PresenterDelegate> {
  public final PreauthChequingFragmentModule.ProviderModule module;

  /**
   * Typed to the concrete PreauthChequingFragment, so the module receives that fragment class
   * rather than a general Fragment.
   */
  public final Provider<PreauthChequingFragment> fragmentProvider;

  public final Provider<PreauthChequingFragmentModule.Delegate> delegateProvider;

  public PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingPresenterDelegateFactory(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PreauthChequingContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PreauthChequingContract.PresenterDelegate provideInstance(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment is fetched before the delegate. If
    // either provider throws, the module method is never reached.
    return providePreauthChequingPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingPresenterDelegateFactory create(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    return new PreauthChequingFragmentModule_ProviderModule_ProvidePreauthChequingPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static PreauthChequingContract.PresenterDelegate providePreauthChequingPresenterDelegate(
      PreauthChequingFragmentModule.ProviderModule instance, PreauthChequingFragment fragment,
      PreauthChequingFragmentModule.Delegate delegate) {
    // A null from the module becomes a NullPointerException with this message at this point, so a
    // missing delegate fails during injection instead of later when a caller uses it.
    return Preconditions.checkNotNull(instance.providePreauthChequingPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
