/*
 * Builds the PreferenceFacade binding from an Application and a PreferenceProvider. get() hands
 * both providers to provideInstance, which resolves them in that order and passes the values to
 * proxyProvidePreferenceFacade. That method calls CommonModule.providePreferenceFacade and rejects
 * null. The PreferenceProvider argument has the type made by
 * CommonModule_ProvidePreferenceProviderFactory, which takes only the Application.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.PreferenceProvider;
import rogers.platform.common.utils.PreferenceFacade;

public final class CommonModule_ProvidePreferenceFacadeFactory
    implements Factory<PreferenceFacade> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PreferenceProvider> preferenceProviderProvider;

  public CommonModule_ProvidePreferenceFacadeFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public PreferenceFacade get() {
    // Forwards the providers unresolved; they are read inside provideInstance, on every request.
    return provideInstance(module, applicationProvider, preferenceProviderProvider);
  }

  public static CommonModule_ProvidePreferenceFacadeFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new CommonModule_ProvidePreferenceFacadeFactory(
        module, applicationProvider, preferenceProviderProvider);
  }

  public static PreferenceFacade provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    // applicationProvider is read before preferenceProviderProvider. Both are read on each call
    // because this factory stores no result.
    return proxyProvidePreferenceFacade(
        module, applicationProvider.get(), preferenceProviderProvider.get());
  }

  public static PreferenceFacade proxyProvidePreferenceFacade(
      CommonModule instance,
      Application application,
      PreferenceProvider preferenceProvider) {
    // A null from providePreferenceFacade is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providePreferenceFacade(application, preferenceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
