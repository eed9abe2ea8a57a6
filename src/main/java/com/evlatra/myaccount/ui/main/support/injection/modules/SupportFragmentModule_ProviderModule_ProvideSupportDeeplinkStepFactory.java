/*
 * Produces the support deeplink step by passing a deeplink handler and the support router to the
 * fragment provider module. get() forwards the stored module and both providers to
 * provideInstance, which resolves the two providers and passes the results to
 * provideSupportDeeplinkStep. Nothing is cached, so each get() returns whatever the module method
 * builds from freshly resolved dependencies.
 */
package com.evlatra.myaccount.ui.main.support.injection.modules;

import com.evlatra.myaccount.ui.main.support.SupportContract;
import com.evlatra.myaccount.ui.main.support.SupportDeeplinkStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class SupportFragmentModule_ProviderModule_ProvideSupportDeeplinkStepFactory implements Factory<SupportDeeplinkStep> {
  public final SupportFragmentModule.ProviderModule module;

  public final javax.inject.Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final javax.inject.Provider<SupportContract.Router> routerProvider;

  public SupportFragmentModule_ProviderModule_ProvideSupportDeeplinkStepFactory(
      SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<DeeplinkHandler> deeplinkHandlerProvider,
      javax.inject.Provider<SupportContract.Router> routerProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SupportDeeplinkStep get() {
    return provideInstance(module, deeplinkHandlerProvider, routerProvider);
  }

  public static SupportFragmentModule_ProviderModule_ProvideSupportDeeplinkStepFactory create(
      SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<DeeplinkHandler> deeplinkHandlerProvider,
      javax.inject.Provider<SupportContract.Router> routerProvider) {
    return new SupportFragmentModule_ProviderModule_ProvideSupportDeeplinkStepFactory(module, deeplinkHandlerProvider, routerProvider);
  }

  public static SupportDeeplinkStep provideInstance(SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<DeeplinkHandler> deeplinkHandlerProvider,
      javax.inject.Provider<SupportContract.Router> routerProvider) {
    // Java evaluates arguments left to right, so the deeplink handler provider is queried before
    // the router provider; if either throws, the module is never reached.
    return provideSupportDeeplinkStep(module, deeplinkHandlerProvider.get(), routerProvider.get());
  }

  public static SupportDeeplinkStep provideSupportDeeplinkStep(
      SupportFragmentModule.ProviderModule instance, DeeplinkHandler deeplinkHandler,
      SupportContract.Router router) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null step.
    return Preconditions.checkNotNull(instance.provideSupportDeeplinkStep(deeplinkHandler, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
