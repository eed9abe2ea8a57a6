/*
 * Builds a CtnProfileInteractor from an AppSession, a UserFacade and a DataBytesFacade. The three
 * providers are stored at construction and resolved only inside provideInstance, so each get()
 * yields a new interactor built from whatever the providers return at that moment.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.UserFacade;

public final class CtnProfileInteractor_Factory implements Factory<CtnProfileInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public CtnProfileInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<UserFacade> userFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
    this.appSessionProvider = appSessionProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
  }

  @Override
  public CtnProfileInteractor get() {
    return provideInstance(appSessionProvider, userFacadeProvider, dataBytesFacadeProvider);
  }

  /**
   * Static entry point with the same effect as the constructor, for wiring where a Factory
   * instance is needed.
   */
  public static CtnProfileInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<UserFacade> userFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
    return new CtnProfileInteractor_Factory(appSessionProvider, userFacadeProvider, dataBytesFacadeProvider);
  }

  public static CtnProfileInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<UserFacade> userFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
    // Providers are resolved in argument order: session, then user facade, then data bytes facade;
    // no instance is cached here.
    return new CtnProfileInteractor(appSessionProvider.get(), userFacadeProvider.get(), dataBytesFacadeProvider.get());
  }
}
