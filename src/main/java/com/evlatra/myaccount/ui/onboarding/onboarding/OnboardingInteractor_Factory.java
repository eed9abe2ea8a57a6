/*
 * Builds the onboarding fragment's OnboardingInteractor from an AppSession and an Android
 * Activity, each taken from a provider. get forwards to the static provideInstance, which resolves
 * the session first and the activity second and passes both to the constructor.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  public final Provider<AppSession> appSessionProvider;

  /**
   * Supplies the Activity given to each new interactor; it is resolved per get, so each interactor
   * receives whatever this provider returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public OnboardingInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<Activity> activityProvider) {

    this.appSessionProvider = appSessionProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingInteractor get() {

    return provideInstance(appSessionProvider, activityProvider);
  }

  public static OnboardingInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<Activity> activityProvider) {

    return new OnboardingInteractor_Factory(appSessionProvider, activityProvider);
  }

  public static OnboardingInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<Activity> activityProvider) {

    return new OnboardingInteractor(appSessionProvider.get(), activityProvider.get());
  }
}
