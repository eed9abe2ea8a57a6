/*
 * Produces the QualtricsFacade binding by combining the Application, a QualtricsFacade.Provider, a
 * Logger, a LanguageFacade, an OmnitureFacade and a SchedulerFacade. The constructor and create
 * only record the module and the six providers. get() sends them to provideInstance, which
 * resolves each in parameter order and passes the values to proxyProvideQualtricsFacade. That
 * method delegates to CommonModule.provideQualtricsFacade and turns a null result into an
 * exception. The QualtricsFacade.Provider input matches the type that
 * CommonModule_ProvideQualtricsProviderFactory returns.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class CommonModule_ProvideQualtricsFacadeFactory
    implements Factory<QualtricsFacade> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Like the other fields, this is a javax Provider read only inside get(), so the value it
   * supplies is not needed when the factory is built.
   */
  public final Provider<QualtricsFacade.Provider> qualtricsProviderProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Does nothing beyond assignment, so a problem with any dependency first surfaces at the first
   * get(), not here.
   */
  public CommonModule_ProvideQualtricsFacadeFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<QualtricsFacade.Provider> qualtricsProviderProvider,
      Provider<Logger> loggerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.qualtricsProviderProvider = qualtricsProviderProvider;
    this.loggerProvider = loggerProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public QualtricsFacade get() {
    // The argument order must stay aligned with provideInstance: application, Qualtrics provider,
    // logger, language, Omniture, then scheduler.
    return provideInstance(
        module,
        applicationProvider,
        qualtricsProviderProvider,
        loggerProvider,
        languageFacadeProvider,
        omnitureFacadeProvider,
        schedulerFacadeProvider);
  }

  public static CommonModule_ProvideQualtricsFacadeFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<QualtricsFacade.Provider> qualtricsProviderProvider,
      Provider<Logger> loggerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CommonModule_ProvideQualtricsFacadeFactory(
        module,
        applicationProvider,
        qualtricsProviderProvider,
        loggerProvider,
        languageFacadeProvider,
        omnitureFacadeProvider,
        schedulerFacadeProvider);
  }

  public static QualtricsFacade provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<QualtricsFacade.Provider> qualtricsProviderProvider,
      Provider<Logger> loggerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // get() calls run left to right, so the Application is requested first and the scheduler last.
    // If one throws, the rest are skipped and the module is never called.
    return proxyProvideQualtricsFacade(
        module,
        applicationProvider.get(),
        qualtricsProviderProvider.get(),
        loggerProvider.get(),
        languageFacadeProvider.get(),
        omnitureFacadeProvider.get(),
        schedulerFacadeProvider.get());
  }

  public static QualtricsFacade proxyProvideQualtricsFacade(
      CommonModule instance,
      Application application,
      QualtricsFacade.Provider qualtricsProvider,
      Logger logger,
      LanguageFacade languageFacade,
      OmnitureFacade omnitureFacade,
      SchedulerFacade schedulerFacade) {
    // A null from provideQualtricsFacade is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideQualtricsFacade(
            application,
            qualtricsProvider,
            logger,
            languageFacade,
            omnitureFacade,
            schedulerFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
