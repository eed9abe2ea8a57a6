/*
 * Supplies SplashRouter objects through one shared factory instance; each get call creates a new
 * router, since provideInstance keeps no state.
 */
package com.garletra.genesis.ui.splash;

import dagger.internal.Factory;

public final class SplashRouter_Factory implements Factory<SplashRouter> {
  public static final SplashRouter_Factory INSTANCE = new SplashRouter_Factory();

  @Override
  public SplashRouter get() {
    return provideInstance();
  }

  public static SplashRouter_Factory create() {
    return INSTANCE;
  }

  public static SplashRouter provideInstance() {
    return new SplashRouter();
  }
}
