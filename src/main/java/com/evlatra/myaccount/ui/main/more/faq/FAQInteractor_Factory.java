/*
 * Creates FAQInteractor instances through one shared, stateless factory; every get() call builds a
 * new interactor with the no-argument constructor.
 */
package com.evlatra.myaccount.ui.main.more.faq;

import dagger.internal.Factory;

public final class FAQInteractor_Factory implements Factory<FAQInteractor> {
  /**
   * A single instance suffices because the factory holds no state; create() always returns it.
   */
  public static final FAQInteractor_Factory INSTANCE = new FAQInteractor_Factory();

  @Override
  public FAQInteractor get() {
    return provideInstance();
  }

  public static FAQInteractor_Factory create() {
    return INSTANCE;
  }

  public static FAQInteractor provideInstance() {
    return new FAQInteractor();
  }
}
