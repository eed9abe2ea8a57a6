/*
 * Builds PinInteractor objects from a user facade and the pin activity. get delegates to the
 * static provideInstance, which reads each provider and calls the constructor, and create is a
 * static shorthand for the constructor.
 */
package com.evlatra.myaccount.ui.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.data.UserFacade;

public final class PinInteractor_Factory implements Factory<PinInteractor> {
  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<PinActivity> activityProvider;

  public PinInteractor_Factory(Provider<UserFacade> userFacadeProvider,
      Provider<PinActivity> activityProvider) {
    this.userFacadeProvider = userFacadeProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PinInteractor get() {
    return provideInstance(userFacadeProvider, activityProvider);
  }

  public static PinInteractor_Factory create(Provider<UserFacade> userFacadeProvider,
      Provider<PinActivity> activityProvider) {
    return new PinInteractor_Factory(userFacadeProvider, activityProvider);
  }

  public static PinInteractor provideInstance(Provider<UserFacade> userFacadeProvider,
      Provider<PinActivity> activityProvider) {
    // A new interactor is built on every call, and only the supplied values may be shared,
    // depending on what the providers return.
    return new PinInteractor(userFacadeProvider.get(), activityProvider.get());
  }
}
