/*
 * Creates an OnboardingRouter for the onboarding fragment around an Activity from its provider;
 * get delegates to the static provideInstance, which fetches the Activity again for every router
 * it builds.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRouter_Factory implements Factory<OnboardingRouter> {
  public final Provider<Activity> activityProvider;

  public OnboardingRouter_Factory(Provider<Activity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingRouter get() {

    return provideInstance(activityProvider);
  }

  public static OnboardingRouter_Factory create(Provider<Activity> activityProvider) {

    return new OnboardingRouter_Factory(activityProvider);
  }

  public static OnboardingRouter provideInstance(Provider<Activity> activityProvider) {

    return new OnboardingRouter(activityProvider.get());
  }
}
