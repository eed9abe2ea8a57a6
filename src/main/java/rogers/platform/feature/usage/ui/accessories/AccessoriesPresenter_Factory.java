/*
 * Dagger factory for AccessoriesPresenter, which needs no dependencies. create always returns the
 * shared INSTANCE, while get builds a new presenter on each call.
 */
package rogers.platform.feature.usage.ui.accessories;

import dagger.internal.Factory;

public final class AccessoriesPresenter_Factory implements Factory<AccessoriesPresenter> {
  public static final AccessoriesPresenter_Factory INSTANCE = new AccessoriesPresenter_Factory();

  @Override
  public AccessoriesPresenter get() {
    return provideInstance();
  }

  public static AccessoriesPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccessoriesPresenter provideInstance() {
    return new AccessoriesPresenter();
  }
}
