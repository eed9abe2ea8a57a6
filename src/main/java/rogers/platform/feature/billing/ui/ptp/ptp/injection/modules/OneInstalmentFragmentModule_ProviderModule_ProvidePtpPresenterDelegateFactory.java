/*
 * Builds the OneInstalmentContract.PresenterDelegate for Dagger by passing a OneInstalmentFragment
 * and a OneInstalmentFragmentModule.Delegate to ProviderModule.providePtpPresenterDelegate. Both
 * inputs come from providers at call time, not when the factory is built. get() and the static
 * provideInstance share one path, and the static providePtpPresenterDelegate can be called
 * directly with objects already in hand. A null result from the module is rejected rather than
 * passed on.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentContract;
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment;

public final class OneInstalmentFragmentModule_ProviderModule_ProvidePtpPresenterDelegateFactory implements Factory<OneInstalmentContract.PresenterDelegate> {
  public final OneInstalmentFragmentModule.ProviderModule module;

  public final Provider<OneInstalmentFragment> fragmentProvider;

  public final Provider<OneInstalmentFragmentModule.Delegate> delegateProvider;

  public OneInstalmentFragmentModule_ProviderModule_ProvidePtpPresenterDelegateFactory(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OneInstalmentContract.PresenterDelegate get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Only wraps the constructor and does not check the providers, so a null provider fails only
   * when get() is first called.
   */
  public static OneInstalmentFragmentModule_ProviderModule_ProvidePtpPresenterDelegateFactory create(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    return new OneInstalmentFragmentModule_ProviderModule_ProvidePtpPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static OneInstalmentContract.PresenterDelegate provideInstance(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment is obtained before the delegate; if
    // either provider throws, the module method is never reached.
    return providePtpPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static OneInstalmentContract.PresenterDelegate providePtpPresenterDelegate(
      OneInstalmentFragmentModule.ProviderModule instance, OneInstalmentFragment fragment,
      OneInstalmentFragmentModule.Delegate delegate) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so consumers never receive a null presenter delegate.
    return Preconditions.checkNotNull(instance.providePtpPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
