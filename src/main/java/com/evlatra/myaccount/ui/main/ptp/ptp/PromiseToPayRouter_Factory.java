/*
 * Dagger factory for a router with no dependencies: create returns the shared INSTANCE, and every
 * get builds a new router.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp;

import dagger.internal.Factory;

public final class PromiseToPayRouter_Factory implements Factory<PromiseToPayRouter> {
  public static final PromiseToPayRouter_Factory INSTANCE = new PromiseToPayRouter_Factory();

  @Override
  public PromiseToPayRouter get() {
    return provideInstance();
  }

  public static PromiseToPayRouter_Factory create() {
    return INSTANCE;
  }

  public static PromiseToPayRouter provideInstance() {
    return new PromiseToPayRouter();
  }
}
