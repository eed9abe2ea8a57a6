/*
 * Supplies a FidoPreferencesFacade to Dagger, built by CommonModule.provideFidoPreferenceFacade
 * from the Application and a PreferenceProvider. get hands the stored module and two providers to
 * provideInstance. That method resolves them and calls proxyProvideFidoPreferenceFacade, which
 * runs the module method and rejects null.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.PreferenceProvider;

public final class CommonModule_ProvideFidoPreferenceFacadeFactory
    implements Factory<FidoPreferencesFacade> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PreferenceProvider> preferenceProvider;

  public CommonModule_ProvideFidoPreferenceFacadeFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FidoPreferencesFacade get() {
    // Each get builds a new result, because this factory holds no cached facade.
    return provideInstance(module, applicationProvider, preferenceProvider);
  }

  public static CommonModule_ProvideFidoPreferenceFacadeFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CommonModule_ProvideFidoPreferenceFacadeFactory(
        module, applicationProvider, preferenceProvider);
  }

  public static FidoPreferencesFacade provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    // The Application is resolved before the PreferenceProvider, since arguments are evaluated
    // left to right; neither is requested until a facade is needed.
    return proxyProvideFidoPreferenceFacade(
        module, applicationProvider.get(), preferenceProvider.get());
  }

  public static FidoPreferencesFacade proxyProvideFidoPreferenceFacade(
      CommonModule instance,
      Application application,
      PreferenceProvider preferenceProvider) {
    // A null from the module method raises NullPointerException with this message, so this path
    // never injects a null facade.
    return Preconditions.checkNotNull(
        instance.provideFidoPreferenceFacade(application, preferenceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
