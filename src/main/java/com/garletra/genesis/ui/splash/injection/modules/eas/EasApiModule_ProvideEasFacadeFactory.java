/*
 * Supplies EasFacade by combining the Application, EasStoreFacade, SchedulerFacade, EasApi and
 * PreferenceFacade through the module's provideEasFacade. Construction only stores the module and
 * five providers. Each get resolves all five again through provideInstance and then requires the
 * module's result to be non-null. The EasApi input has the type produced by
 * EasApiModule_ProvideEasApiFactory, so if the two are connected, a request for an EasFacade also
 * pulls in an EasApi.Provider, endpoints and the Application.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EasStoreFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.EasFacade;

public final class EasApiModule_ProvideEasFacadeFactory implements Factory<EasFacade> {
  public final EasApiModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<EasStoreFacade> easStoreProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<EasApi> easApiProvider;

  public final Provider<PreferenceFacade> preferencesProvider;

  /**
   * No provider is called here, so dependencies that are expensive or not yet available are not
   * touched until the first get.
   */
  public EasApiModule_ProvideEasFacadeFactory(
      EasApiModule module,
      Provider<Application> applicationProvider,
      Provider<EasStoreFacade> easStoreProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<EasApi> easApiProvider,
      Provider<PreferenceFacade> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.easStoreProvider = easStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.easApiProvider = easApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EasFacade get() {
    return provideInstance(
        module,
        applicationProvider,
        easStoreProvider,
        schedulerProvider,
        easApiProvider,
        preferencesProvider);
  }

  public static EasApiModule_ProvideEasFacadeFactory create(
      EasApiModule module,
      Provider<Application> applicationProvider,
      Provider<EasStoreFacade> easStoreProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<EasApi> easApiProvider,
      Provider<PreferenceFacade> preferencesProvider) {
    return new EasApiModule_ProvideEasFacadeFactory(
        module,
        applicationProvider,
        easStoreProvider,
        schedulerProvider,
        easApiProvider,
        preferencesProvider);
  }

  public static EasFacade provideInstance(
      EasApiModule module,
      Provider<Application> applicationProvider,
      Provider<EasStoreFacade> easStoreProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<EasApi> easApiProvider,
      Provider<PreferenceFacade> preferencesProvider) {
    // Resolution runs in argument order: application, store, scheduler, EasApi, then preferences.
    // An exception from one provider leaves the later ones unresolved, and no facade is created.
    return provideEasFacade(
        module,
        applicationProvider.get(),
        easStoreProvider.get(),
        schedulerProvider.get(),
        easApiProvider.get(),
        preferencesProvider.get());
  }

  public static EasFacade provideEasFacade(
      EasApiModule instance,
      Application application,
      EasStoreFacade easStoreFacade,
      SchedulerFacade schedulerFacade,
      EasApi easApi,
      PreferenceFacade preferenceFacade) {
    // Non-null is enforced because the binding lacks @Nullable. A null from the module throws a
    // NullPointerException with this message rather than passing null to whatever asked for an
    // EasFacade.
    return Preconditions.checkNotNull(
        instance.provideEasFacade(
            application, easStoreFacade, schedulerFacade, easApi, preferenceFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
