/*
 * Builds TemporarySuspensionRouter with its no-argument constructor, keeping one stateless factory
 * in INSTANCE.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension;

import dagger.internal.Factory;

public final class TemporarySuspensionRouter_Factory implements Factory<TemporarySuspensionRouter> {
  public static final TemporarySuspensionRouter_Factory INSTANCE = new TemporarySuspensionRouter_Factory();

  @Override
  public TemporarySuspensionRouter get() {
    return provideInstance();
  }

  public static TemporarySuspensionRouter_Factory create() {
    // Always returns the same shared factory; each get() on it still returns a new router.
    return INSTANCE;
  }

  public static TemporarySuspensionRouter provideInstance() {
    return new TemporarySuspensionRouter();
  }
}
