/*
 * Builds a new ProfileInteractor on each get or provideInstance call by asking the AppSession
 * provider once, so whether interactors share a session depends on how that provider is scoped.
 */
package com.evlatra.myaccount.ui.main.more.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  public final Provider<AppSession> appSession;

  public ProfileInteractor_Factory(Provider<AppSession> appSession) {
    this.appSession = appSession;
  }

  @Override
  public ProfileInteractor get() {
    return provideInstance(appSession);
  }

  public static ProfileInteractor_Factory create(Provider<AppSession> appSession) {
    return new ProfileInteractor_Factory(appSession);
  }

  public static ProfileInteractor provideInstance(Provider<AppSession> appSessionProvider) {
    return new ProfileInteractor(appSessionProvider.get());
  }
}
