/*
 * Builds WirelessPromoInteractor objects with the no-argument constructor. The factory holds no
 * state, so create always returns the shared INSTANCE, while get and provideInstance make a new
 * interactor on each call.
 */
package rogers.platform.feature.usage.ui.wirelesspromo;

import dagger.internal.Factory;

public final class WirelessPromoInteractor_Factory implements Factory<WirelessPromoInteractor> {
  public static final WirelessPromoInteractor_Factory INSTANCE = new WirelessPromoInteractor_Factory();

  @Override
  public WirelessPromoInteractor get() {
    return provideInstance();
  }

  public static WirelessPromoInteractor_Factory create() {
    return INSTANCE;
  }

  public static WirelessPromoInteractor provideInstance() {
    return new WirelessPromoInteractor();
  }
}
