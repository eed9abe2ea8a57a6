/*
 * Dagger factory for a presenter with no dependencies: create returns the one shared INSTANCE,
 * while each get builds a new presenter.
 */
package com.evlatra.myaccount.ui.main.ptp;

import dagger.internal.Factory;

public final class PromiseToPayPresenter_Factory implements Factory<PromiseToPayPresenter> {
  public static final PromiseToPayPresenter_Factory INSTANCE = new PromiseToPayPresenter_Factory();

  @Override
  public PromiseToPayPresenter get() {
    return provideInstance();
  }

  public static PromiseToPayPresenter_Factory create() {
    return INSTANCE;
  }

  public static PromiseToPayPresenter provideInstance() {
    return new PromiseToPayPresenter();
  }
}
