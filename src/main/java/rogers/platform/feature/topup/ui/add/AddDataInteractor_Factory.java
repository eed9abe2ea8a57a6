/*
 * Hands out one shared, stateless factory through INSTANCE or create; get and provideInstance both
 * build a new AddDataInteractor with its no-argument constructor on every call.
 */
package rogers.platform.feature.topup.ui.add;

import dagger.internal.Factory;

public final class AddDataInteractor_Factory implements Factory<AddDataInteractor> {
  public static final AddDataInteractor_Factory INSTANCE = new AddDataInteractor_Factory();

  @Override
  public AddDataInteractor get() {
    return provideInstance();
  }

  public static AddDataInteractor_Factory create() {
    return INSTANCE;
  }

  public static AddDataInteractor provideInstance() {
    return new AddDataInteractor();
  }
}
