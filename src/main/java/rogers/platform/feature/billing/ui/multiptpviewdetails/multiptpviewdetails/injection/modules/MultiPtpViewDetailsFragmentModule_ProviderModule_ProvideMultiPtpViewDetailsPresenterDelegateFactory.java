/*
 * Gives Dagger a MultiPtpViewDetailsContract.PresenterDelegate built by the module's
 * ProviderModule from a Delegate. get hands the stored module and delegateProvider to
 * provideInstance. That method resolves the Delegate once and passes it to
 * provideMultiPtpViewDetailsPresenterDelegate, which calls the module and rejects a null result.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsContract;

public final class MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsPresenterDelegateFactory implements Factory<MultiPtpViewDetailsContract.PresenterDelegate> {
  public final MultiPtpViewDetailsFragmentModule.ProviderModule module;

  public final Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider;

  public MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsPresenterDelegateFactory(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MultiPtpViewDetailsContract.PresenterDelegate get() {
    // Nothing is memoised here: every get resolves a Delegate and asks the module for a result
    // again, so any sharing of one PresenterDelegate must come from the module itself.
    return provideInstance(module, delegateProvider);
  }

  public static MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsPresenterDelegateFactory create(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    return new MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsPresenterDelegateFactory(module, delegateProvider);
  }

  public static MultiPtpViewDetailsContract.PresenterDelegate provideInstance(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    return provideMultiPtpViewDetailsPresenterDelegate(module, delegateProvider.get());
  }

  public static MultiPtpViewDetailsContract.PresenterDelegate provideMultiPtpViewDetailsPresenterDelegate(
      MultiPtpViewDetailsFragmentModule.ProviderModule instance,
      MultiPtpViewDetailsFragmentModule.Delegate delegate) {
    // A null from the module stops here in checkNotNull with the quoted message, instead of being
    // handed on to whatever requested the PresenterDelegate.
    return Preconditions.checkNotNull(instance.provideMultiPtpViewDetailsPresenterDelegate(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
