/*
 * Dagger factory with no dependencies that builds a new token provider on every get call; create
 * returns the one shared factory instance.
 */
package com.evlatra.myaccount.common;

import dagger.internal.Factory;

public final class TransmitDrsTokenProvider_Factory implements Factory<TransmitDrsTokenProvider> {
  public static final TransmitDrsTokenProvider_Factory INSTANCE = new TransmitDrsTokenProvider_Factory();

  @Override
  public TransmitDrsTokenProvider get() {
    return provideInstance();
  }

  public static TransmitDrsTokenProvider_Factory create() {
    return INSTANCE;
  }

  public static TransmitDrsTokenProvider provideInstance() {
    return new TransmitDrsTokenProvider();
  }
}
