/*
 * Builds TemporarySuspensionInteractor with its no-argument constructor.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension;

import dagger.internal.Factory;

public final class TemporarySuspensionInteractor_Factory implements Factory<TemporarySuspensionInteractor> {
  /**
   * The factory has no dependencies or state, so one shared instance serves every request. Each
   * get() on it still builds a new interactor.
   */
  public static final TemporarySuspensionInteractor_Factory INSTANCE = new TemporarySuspensionInteractor_Factory();

  @Override
  public TemporarySuspensionInteractor get() {
    return provideInstance();
  }

  public static TemporarySuspensionInteractor_Factory create() {
    return INSTANCE;
  }

  public static TemporarySuspensionInteractor provideInstance() {
    return new TemporarySuspensionInteractor();
  }
}
