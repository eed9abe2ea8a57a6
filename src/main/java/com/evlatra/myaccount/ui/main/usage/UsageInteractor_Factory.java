/*
 * Builds a UsageInteractor on demand from three providers: get passes the stored providers to the
 * static provideInstance, which reads each one once and calls the constructor with the values in
 * the same order.
 */
package com.evlatra.myaccount.ui.main.usage;

import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionFacade;

public final class UsageInteractor_Factory implements Factory<UsageInteractor> {
  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public UsageInteractor_Factory(Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider) {
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
  }

  @Override
  public UsageInteractor get() {
    // No instance is cached here, so each get call constructs a new UsageInteractor from fresh
    // provider reads.
    return provideInstance(qualtricsFacadeProvider, appSessionProvider, sessionFacadeProvider);
  }

  public static UsageInteractor_Factory create(Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider) {
    return new UsageInteractor_Factory(qualtricsFacadeProvider, appSessionProvider, sessionFacadeProvider);
  }

  public static UsageInteractor provideInstance(Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider) {
    // The arguments are positional, so their order must match the UsageInteractor constructor.
    return new UsageInteractor(qualtricsFacadeProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get());
  }
}
