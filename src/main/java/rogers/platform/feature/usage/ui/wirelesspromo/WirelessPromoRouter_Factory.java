/*
 * Builds WirelessPromoRouter objects with the no-argument constructor. create always hands out the
 * single stateless INSTANCE, and each get makes a new router.
 */
package rogers.platform.feature.usage.ui.wirelesspromo;

import dagger.internal.Factory;

public final class WirelessPromoRouter_Factory implements Factory<WirelessPromoRouter> {
  public static final WirelessPromoRouter_Factory INSTANCE = new WirelessPromoRouter_Factory();

  @Override
  public WirelessPromoRouter get() {
    return provideInstance();
  }

  public static WirelessPromoRouter_Factory create() {
    return INSTANCE;
  }

  public static WirelessPromoRouter provideInstance() {
    return new WirelessPromoRouter();
  }
}
