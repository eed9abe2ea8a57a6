/*
 * Same pattern for AddDataRouter: create returns the single INSTANCE, and every get or
 * provideInstance call constructs a fresh router with no arguments.
 */
package rogers.platform.feature.topup.ui.add;

import dagger.internal.Factory;

public final class AddDataRouter_Factory implements Factory<AddDataRouter> {
  public static final AddDataRouter_Factory INSTANCE = new AddDataRouter_Factory();

  @Override
  public AddDataRouter get() {
    return provideInstance();
  }

  public static AddDataRouter_Factory create() {
    return INSTANCE;
  }

  public static AddDataRouter provideInstance() {
    return new AddDataRouter();
  }
}
