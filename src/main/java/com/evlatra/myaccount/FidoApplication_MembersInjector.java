/*
 * Fills the dependency fields of a FidoApplication from thirteen javax.inject providers. create
 * and the constructor only store the providers. injectMembers then calls get() on each provider in
 * a fixed order and hands the result to a static setter that writes the matching field directly.
 * Because the setters are public and static, a single field can also be set without a full
 * injection pass. The target fields must be visible from this package, since each setter assigns
 * them directly.
 */
package com.evlatra.myaccount;

import android.app.Activity;

import com.evlatra.myaccount.common.FidoLogger;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.service.AppSession;

public final class FidoApplication_MembersInjector implements MembersInjector<FidoApplication> {
  /**
   * Providers are kept instead of resolved values, so every call to injectMembers asks each
   * provider again and may receive a new instance, depending on how the provider scopes its
   * result.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<rogers.platform.common.utils.AppForegroundFacade> appForegroundFacadeProvider;

  private final Provider<rogers.platform.service.api.cache.AppCacheControl> appCacheControlProvider;

  private final Provider<NtpFacade> ntpFacadeProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<LoadingHandler> loadingHandlerProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  private final Provider<QualtricsFacade> qualtricsFacadeProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  private final Provider<NetworkAidFacade> networkAidFacadeProvider;

  private final Provider<FidoLogger> loggerProvider;

  /**
   * Only stores references, so no dependency is created until injectMembers runs, and a null
   * provider is not detected until then.
   */
  public FidoApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<rogers.platform.common.utils.AppForegroundFacade> appForegroundFacadeProvider,
      Provider<rogers.platform.service.api.cache.AppCacheControl> appCacheControlProvider,
      Provider<NtpFacade> ntpFacadeProvider,
      Provider<AppSession> appSessionProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<NetworkAidFacade> networkAidFacadeProvider,
      Provider<FidoLogger> loggerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appForegroundFacadeProvider = appForegroundFacadeProvider;
    this.appCacheControlProvider = appCacheControlProvider;
    this.ntpFacadeProvider = ntpFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.networkAidFacadeProvider = networkAidFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the interface type.
   */
  public static MembersInjector<FidoApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<rogers.platform.common.utils.AppForegroundFacade> appForegroundFacadeProvider,
      Provider<rogers.platform.service.api.cache.AppCacheControl> appCacheControlProvider,
      Provider<NtpFacade> ntpFacadeProvider,
      Provider<AppSession> appSessionProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<NetworkAidFacade> networkAidFacadeProvider,
      Provider<FidoLogger> loggerProvider) {
    return new FidoApplication_MembersInjector(activityInjectorProvider, fragmentInjectorProvider, androidInjectorProvider, appForegroundFacadeProvider, appCacheControlProvider, ntpFacadeProvider, appSessionProvider, loadingHandlerProvider, languageFacadeProvider, qualtricsFacadeProvider, schedulerFacadeProvider, networkAidFacadeProvider, loggerProvider);
  }

  @Override
  public void injectMembers(FidoApplication instance) {
    // Providers are queried one after another in this order, so any side effects of creating a
    // dependency also happen in this order; an exception from one get() stops the pass and leaves
    // the later fields unset.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppForegroundFacade(instance, appForegroundFacadeProvider.get());
    injectAppCacheControl(instance, appCacheControlProvider.get());
    injectNtpFacade(instance, ntpFacadeProvider.get());
    injectAppSession(instance, appSessionProvider.get());
    injectLoadingHandler(instance, loadingHandlerProvider.get());
    injectLanguageFacade(instance, languageFacadeProvider.get());
    injectQualtricsFacade(instance, qualtricsFacadeProvider.get());
    injectSchedulerFacade(instance, schedulerFacadeProvider.get());
    injectNetworkAidFacade(instance, networkAidFacadeProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectActivityInjector(FidoApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    // Plain assignment with no null check, so a null value from a provider is stored as it is.
    instance.activityInjector = activityInjector;
  }

  public static void injectAndroidInjector(FidoApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Writes the same activityInjector field as injectActivityInjector, so whichever of the two runs
   * last determines the stored value.
   */
  public static void injectDispatchingActivityInjector(FidoApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(FidoApplication instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
    // The fragment injector is typed to androidx fragments, separate from the activity injector
    // and the general Object injector.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAppForegroundFacade(FidoApplication instance,
      rogers.platform.common.utils.AppForegroundFacade appForegroundFacade) {
    // Each remaining setter follows the same pattern: one direct field write that overwrites any
    // earlier value, without validating it.
    instance.appForegroundFacade = appForegroundFacade;
  }

  public static void injectAppCacheControl(FidoApplication instance,
      rogers.platform.service.api.cache.AppCacheControl appCacheControl) {
    instance.appCacheControl = appCacheControl;
  }

  public static void injectNtpFacade(FidoApplication instance, NtpFacade ntpFacade) {
    instance.ntpFacade = ntpFacade;
  }

  public static void injectAppSession(FidoApplication instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectLoadingHandler(FidoApplication instance, LoadingHandler loadingHandler) {
    // The loading handler is resolved after the session in injectMembers, though the setter itself
    // has no order requirement.
    instance.loadingHandler = loadingHandler;
  }

  public static void injectLanguageFacade(FidoApplication instance,
      LanguageFacade languageFacade) {
    instance.languageFacade = languageFacade;
  }

  public static void injectQualtricsFacade(FidoApplication instance,
      QualtricsFacade qualtricsFacade) {
    instance.qualtricsFacade = qualtricsFacade;
  }

  public static void injectSchedulerFacade(FidoApplication instance,
      SchedulerFacade schedulerFacade) {
    instance.schedulerFacade = schedulerFacade;
  }

  public static void injectNetworkAidFacade(FidoApplication instance,
      NetworkAidFacade networkAidFacade) {
    instance.networkAidFacade = networkAidFacade;
  }

  public static void injectLogger(FidoApplication instance, FidoLogger logger) {
    // Last in the injectMembers sequence, so the logger field is still unset while the other
    // dependencies are being created.
    instance.logger = logger;
  }
}
