/*
 * Supplies a SupportDeeplinkStep through Dagger's Factory, built by
 * SupportFragmentModule.ProviderModule from a DeeplinkHandler and a SupportFragment. get() hands
 * the module and both providers to provideInstance, which resolves one of each and passes them to
 * provideProfileDeeplinkStep; there the module creates the step and a null result is rejected.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.support.data.deeplink.SupportDeeplinkStep;
import rogers.platform.feature.support.presentation.fragment.SupportFragment;

public final class SupportFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory implements Factory<SupportDeeplinkStep> {
  public final SupportFragmentModule.ProviderModule module;

  /**
   * Resolved once per provideInstance call, along with fragmentProvider, so each get() passes a
   * handler and a fragment freshly taken from their providers.
   */
  public final Provider<DeeplinkHandler> handlerProvider;

  public final Provider<SupportFragment> fragmentProvider;

  public SupportFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory(
      SupportFragmentModule.ProviderModule module, Provider<DeeplinkHandler> handlerProvider,
      Provider<SupportFragment> fragmentProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SupportDeeplinkStep get() {
    return provideInstance(module, handlerProvider, fragmentProvider);
  }

  public static SupportFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory create(
      SupportFragmentModule.ProviderModule module, Provider<DeeplinkHandler> handlerProvider,
      Provider<SupportFragment> fragmentProvider) {
    return new SupportFragmentModule_ProviderModule_ProvideProfileDeeplinkStepFactory(module, handlerProvider, fragmentProvider);
  }

  public static SupportDeeplinkStep provideInstance(SupportFragmentModule.ProviderModule instance,
      Provider<DeeplinkHandler> handlerProvider, Provider<SupportFragment> fragmentProvider) {
    // Arguments are evaluated left to right, so the handler is obtained before the fragment; if
    // handlerProvider throws, fragmentProvider is never called.
    return provideProfileDeeplinkStep(instance, handlerProvider.get(), fragmentProvider.get());
  }

  public static SupportDeeplinkStep provideProfileDeeplinkStep(SupportFragmentModule.ProviderModule instance,
      DeeplinkHandler handler, SupportFragment fragment) {
    return Preconditions.checkNotNull(instance.provideProfileDeeplinkStep(handler, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
