/*
 * Builds a PreauthCreditContract.PresenterDelegate by taking a PreauthCreditFragment and a
 * Delegate from their providers and passing both to
 * ProviderModule.providePreauthCreditPresenterDelegate. get() goes through the static
 * provideInstance, which resolves the providers. provideInstance then calls the static
 * providePreauthCreditPresenterDelegate, which calls the module and rejects a null result. No
 * instance is cached, so each get() can yield a new delegate.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditContract;
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment;

public final class PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditPresenterDelegateFactory implements Factory<PreauthCreditContract.PresenterDelegate> {
  public final PreauthCreditFragmentModule.ProviderModule module;

  public final Provider<PreauthCreditFragment> fragmentProvider;

  public final Provider<PreauthCreditFragmentModule.Delegate> delegateProvider;

  public PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditPresenterDelegateFactory(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PreauthCreditContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditPresenterDelegateFactory create(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    return new PreauthCreditFragmentModule_ProviderModule_ProvidePreauthCreditPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static PreauthCreditContract.PresenterDelegate provideInstance(
      PreauthCreditFragmentModule.ProviderModule module, Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate, and both are fetched fresh on every call, so
    // this factory keeps no state beyond the three references set in its constructor.
    return providePreauthCreditPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static PreauthCreditContract.PresenterDelegate providePreauthCreditPresenterDelegate(
      PreauthCreditFragmentModule.ProviderModule instance, PreauthCreditFragment fragment,
      PreauthCreditFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null presenter delegate from here.
    return Preconditions.checkNotNull(instance.providePreauthCreditPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
