/*
 * Supplies SplashInteractor objects through one shared, stateless factory instance; get builds a
 * new interactor on each call, because provideInstance takes no dependencies and caches nothing.
 */
package com.garletra.genesis.ui.splash;

import dagger.internal.Factory;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  public static final SplashInteractor_Factory INSTANCE = new SplashInteractor_Factory();

  @Override
  public SplashInteractor get() {
    return provideInstance();
  }

  public static SplashInteractor_Factory create() {
    return INSTANCE;
  }

  public static SplashInteractor provideInstance() {
    return new SplashInteractor();
  }
}
