/*
 * Supplies FAQRouter instances through one shared, stateless factory; each get() or
 * provideInstance() call constructs a new router.
 */
package com.evlatra.myaccount.ui.main.more.faq;

import dagger.internal.Factory;

public final class FAQRouter_Factory implements Factory<FAQRouter> {
  public static final FAQRouter_Factory INSTANCE = new FAQRouter_Factory();

  @Override
  public FAQRouter get() {
    return provideInstance();
  }

  public static FAQRouter_Factory create() {
    return INSTANCE;
  }

  /**
   * The router takes no dependencies, so a plain constructor call is all that is needed.
   */
  public static FAQRouter provideInstance() {
    return new FAQRouter();
  }
}
