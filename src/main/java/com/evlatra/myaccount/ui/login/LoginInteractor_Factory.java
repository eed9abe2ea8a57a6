/*
 * Creates a new no-argument LoginInteractor on each get(). The factory holds no state, so create()
 * returns the one shared INSTANCE.
 */
package com.evlatra.myaccount.ui.login;

import dagger.internal.Factory;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  public static final LoginInteractor_Factory INSTANCE = new LoginInteractor_Factory();

  @Override
  public LoginInteractor get() {
    return provideInstance();
  }

  public static LoginInteractor_Factory create() {
    return INSTANCE;
  }

  public static LoginInteractor provideInstance() {
    return new LoginInteractor();
  }
}
