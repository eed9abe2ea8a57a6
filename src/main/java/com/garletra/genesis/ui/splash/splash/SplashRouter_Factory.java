/*
 * Builds a SplashRouter from an Activity, an androidx Fragment and a StringProvider. create and
 * the constructor only store the three providers. get() and provideInstance resolve them and
 * construct a new router on every call.
 */
package com.garletra.genesis.ui.splash.splash;

import dagger.internal.Factory;

public final class SplashRouter_Factory implements Factory<SplashRouter> {
  public final javax.inject.Provider<android.app.Activity> activityProvider;

  public final javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider;

  public final javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider;

  public SplashRouter_Factory(javax.inject.Provider<android.app.Activity> activityProvider,
      javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SplashRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider);
  }

  public static SplashRouter_Factory create(
      javax.inject.Provider<android.app.Activity> activityProvider,
      javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider) {
    return new SplashRouter_Factory(activityProvider, fragmentProvider, stringProvider);
  }

  public static SplashRouter provideInstance(
      javax.inject.Provider<android.app.Activity> activityProvider,
      javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider) {
    // The Activity is resolved first, then the Fragment, then the StringProvider. The router keeps
    // whatever Activity and Fragment the providers return at call time, so a later call may bind a
    // new router to different instances.
    return new SplashRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get());
  }
}
