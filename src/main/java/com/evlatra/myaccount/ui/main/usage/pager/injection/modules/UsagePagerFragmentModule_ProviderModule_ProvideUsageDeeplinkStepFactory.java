/*
 * Supplies a UsageDeeplinkStep to Dagger by calling the ProviderModule's provideUsageDeeplinkStep
 * method with a DeeplinkHandler and a usage pager Presenter taken from their providers. Both get
 * and the static provideInstance resolve the two providers on every call. Each get therefore calls
 * the module method again. The static provideUsageDeeplinkStep lets a caller that already holds
 * both values skip the providers.
 */
package com.evlatra.myaccount.ui.main.usage.pager.injection.modules;

import com.evlatra.myaccount.ui.main.usage.pager.UsageDeeplinkStep;
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class UsagePagerFragmentModule_ProviderModule_ProvideUsageDeeplinkStepFactory implements Factory<UsageDeeplinkStep> {
  /**
   * Module instance whose provideUsageDeeplinkStep builds the step; it is kept for the factory's
   * lifetime and reused on every get.
   */
  public final UsagePagerFragmentModule.ProviderModule module;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<UsagePagerContract.Presenter> presenterProvider;

  public UsagePagerFragmentModule_ProviderModule_ProvideUsageDeeplinkStepFactory(
      UsagePagerFragmentModule.ProviderModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<UsagePagerContract.Presenter> presenterProvider) {

    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UsageDeeplinkStep get() {

    return provideInstance(module, deeplinkHandlerProvider, presenterProvider);
  }

  public static UsagePagerFragmentModule_ProviderModule_ProvideUsageDeeplinkStepFactory create(
      UsagePagerFragmentModule.ProviderModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<UsagePagerContract.Presenter> presenterProvider) {

    return new UsagePagerFragmentModule_ProviderModule_ProvideUsageDeeplinkStepFactory(module, deeplinkHandlerProvider, presenterProvider);
  }

  public static UsageDeeplinkStep provideInstance(UsagePagerFragmentModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<UsagePagerContract.Presenter> presenterProvider) {

    // Both providers are resolved here, handler first and presenter second, on each call rather
    // than once at construction, so any sharing of instances is left to the providers passed in.
    return provideUsageDeeplinkStep(module, deeplinkHandlerProvider.get(), presenterProvider.get());
  }

  public static UsageDeeplinkStep provideUsageDeeplinkStep(UsagePagerFragmentModule.ProviderModule instance,
      DeeplinkHandler deeplinkHandler, UsagePagerContract.Presenter presenter) {

    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideUsageDeeplinkStep(deeplinkHandler, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
