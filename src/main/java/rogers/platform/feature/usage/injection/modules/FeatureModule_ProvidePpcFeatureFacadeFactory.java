/*
 * Supplies a PpcFeatureFacade from FeatureModule.providePpcFeatureFacade. That module method takes
 * no dependencies, so get() just calls it each time and turns a null result into a
 * NullPointerException.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade;

public final class FeatureModule_ProvidePpcFeatureFacadeFactory
    implements Factory<PpcFeatureFacade> {
  public final FeatureModule module;

  public FeatureModule_ProvidePpcFeatureFacadeFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public PpcFeatureFacade get() {
    return provideInstance(module);
  }

  public static FeatureModule_ProvidePpcFeatureFacadeFactory create(FeatureModule module) {
    return new FeatureModule_ProvidePpcFeatureFacadeFactory(module);
  }

  public static PpcFeatureFacade provideInstance(FeatureModule module) {
    return providePpcFeatureFacade(module);
  }

  public static PpcFeatureFacade providePpcFeatureFacade(FeatureModule instance) {
    // Each call asks the module again; whether the same facade comes back is up to the module.
    return Preconditions.checkNotNull(instance.providePpcFeatureFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
