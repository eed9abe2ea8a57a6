/*
 * Creates the ProfileDeeplinkStep by passing a DeeplinkHandler and a ProfileContract.Presenter to
 * the module's provideProfileDeeplinkStep, and refuses a null result. The factory holds the module
 * and two providers, and get() forwards them to the static provideInstance. provideInstance
 * resolves the handler first and the presenter second, then hands both to the static
 * provideProfileDeeplinkStep. Each get() resolves both providers again and asks the module for a
 * new step.
 */
package com.evlatra.myaccount.ui.main.more.profile.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.ProfileContract;
import com.evlatra.myaccount.ui.main.more.profile.ProfileDeeplinkStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class ProfileFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory implements Factory<ProfileDeeplinkStep> {
  public final ProfileFragmentModule.ProviderModule module;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * The presenter provider is resolved only when a step is requested, so building this factory
   * does not build a presenter.
   */
  public final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory(
      ProfileFragmentModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileDeeplinkStep get() {
    return provideInstance(module, deeplinkHandlerProvider, presenterProvider);
  }

  public static ProfileFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory create(
      ProfileFragmentModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    return new ProfileFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory(module, deeplinkHandlerProvider, presenterProvider);
  }

  /**
   * Static form so a caller holding the module and providers can obtain a step without creating
   * this factory.
   */
  public static ProfileDeeplinkStep provideInstance(ProfileFragmentModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    return provideProfileDeeplinkStep(module, deeplinkHandlerProvider.get(), presenterProvider.get());
  }

  public static ProfileDeeplinkStep provideProfileDeeplinkStep(
      ProfileFragmentModule.ProviderModule instance, DeeplinkHandler deeplinkHandler,
      ProfileContract.Presenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        instance.provideProfileDeeplinkStep(deeplinkHandler, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
