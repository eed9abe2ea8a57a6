/*
 * Builds a CtnProfileRouter from an Activity, a Fragment and a StringProvider. get() resolves the
 * three stored providers through the static provideInstance and passes them to the router
 * constructor. Each call therefore yields a new router tied to whatever activity and fragment the
 * providers return at that time.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class CtnProfileRouter_Factory implements Factory<CtnProfileRouter> {
  public final Provider<Activity> activityProvider;

  /**
   * Typed as the androidx Fragment base class, so the router receives the fragment only through
   * that general type.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public CtnProfileRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CtnProfileRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider);
  }

  public static CtnProfileRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider) {
    return new CtnProfileRouter_Factory(activityProvider, fragmentProvider, stringProvider);
  }

  public static CtnProfileRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider) {
    return new CtnProfileRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get());
  }
}
