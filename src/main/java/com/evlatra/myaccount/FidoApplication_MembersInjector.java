package com.evlatra.myaccount;

import android.app.Activity;

import com.evlatra.myaccount.common.FidoLogger;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.service.AppSession;

/**
 * Static setters that write each dependency straight into a field of FidoApplication; those fields
 * must stay visible from this package for the assignments to compile.
 */
public final class FidoApplication_MembersInjector implements MembersInjector<FidoApplication> {
  /**
   * Stores the value as given, with no null check, replacing any earlier value.
   */
  public static void injectDispatchingActivityInjector(FidoApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(FidoApplication instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAppForegroundFacade(FidoApplication instance,
      rogers.platform.common.utils.AppForegroundFacade appForegroundFacade) {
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

  /**
   * Each setter touches a different field, so the order in which they are called does not change
   * the result.
   */
  public static void injectLogger(FidoApplication instance, FidoLogger logger) {
    instance.logger = logger;
  }
}
