/*
 * Creates PpcContainerInteractor instances, which need no dependencies; create hands out one
 * shared stateless INSTANCE factory, while get builds a new interactor on every call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class PpcContainerInteractor_Factory implements Factory<PpcContainerInteractor> {
  public static final PpcContainerInteractor_Factory INSTANCE = new PpcContainerInteractor_Factory();

  @Override
  public PpcContainerInteractor get() {
    return provideInstance();
  }

  public static PpcContainerInteractor_Factory create() {
    return INSTANCE;
  }

  public static PpcContainerInteractor provideInstance() {
    return new PpcContainerInteractor();
  }
}
