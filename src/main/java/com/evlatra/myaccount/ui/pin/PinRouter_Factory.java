/*
 * Builds PinRouter objects from a provider of the pin activity. get and the static provideInstance
 * read that provider and pass the activity to a new router on each call, and create wraps the
 * constructor.
 */
package com.evlatra.myaccount.ui.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinRouter_Factory implements Factory<PinRouter> {
  public final Provider<PinActivity> activityProvider;

  public PinRouter_Factory(Provider<PinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinRouter get() {
    return provideInstance(activityProvider);
  }

  public static PinRouter_Factory create(Provider<PinActivity> activityProvider) {
    return new PinRouter_Factory(activityProvider);
  }

  public static PinRouter provideInstance(Provider<PinActivity> activityProvider) {
    return new PinRouter(activityProvider.get());
  }
}
