/*
 * Supplies OfferCentralRouterImpl objects to Dagger. The router takes no dependencies, so the
 * single INSTANCE factory serves every create() call.
 */
package com.evlatra.myaccount.ui.main.offercentral.router;

import dagger.internal.Factory;

public final class OfferCentralRouterImpl_Factory implements Factory<OfferCentralRouterImpl> {
  public static final OfferCentralRouterImpl_Factory INSTANCE = new OfferCentralRouterImpl_Factory();

  @Override
  public OfferCentralRouterImpl get() {
    return provideInstance();
  }

  public static OfferCentralRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static OfferCentralRouterImpl provideInstance() {
    // Each call still returns a new router.
    return new OfferCentralRouterImpl();
  }
}
