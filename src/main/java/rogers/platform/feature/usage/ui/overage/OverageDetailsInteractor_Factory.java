/*
 * Supplies OverageDetailsInteractor objects that need no inputs. The factory holds no state, so
 * the single INSTANCE is shared, and every get builds a new interactor.
 */
package rogers.platform.feature.usage.ui.overage;

import dagger.internal.Factory;

public final class OverageDetailsInteractor_Factory implements Factory<OverageDetailsInteractor> {
  public static final OverageDetailsInteractor_Factory INSTANCE = new OverageDetailsInteractor_Factory();

  @Override
  public OverageDetailsInteractor get() {
    return provideInstance();
  }

  public static OverageDetailsInteractor_Factory create() {
    return INSTANCE;
  }

  public static OverageDetailsInteractor provideInstance() {
    return new OverageDetailsInteractor();
  }
}
