/*
 * Returns a fresh no-argument LoginRouter from each get(). The factory is stateless, so create()
 * returns the single INSTANCE.
 */
package com.evlatra.myaccount.ui.login;

import dagger.internal.Factory;

public final class LoginRouter_Factory implements Factory<LoginRouter> {
  public static final LoginRouter_Factory INSTANCE = new LoginRouter_Factory();

  @Override
  public LoginRouter get() {
    return provideInstance();
  }

  public static LoginRouter_Factory create() {
    return INSTANCE;
  }

  public static LoginRouter provideInstance() {
    return new LoginRouter();
  }
}
