/*
 * Supplies a PpcSession by fetching a PpcSession.Provider and handing it to
 * FeatureModule.providePpcSession. get() repeats this lookup on every call and throws a
 * NullPointerException if the module returns null.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.PpcSession;

public final class FeatureModule_ProvidePpcSessionFactory implements Factory<PpcSession> {
  public final FeatureModule module;

  /**
   * Yields the nested PpcSession.Provider type, which the module turns into the session; it is not
   * a provider of the session itself.
   */
  public final Provider<PpcSession.Provider> sessionProvider;

  public FeatureModule_ProvidePpcSessionFactory(FeatureModule module,
      Provider<PpcSession.Provider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PpcSession get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureModule_ProvidePpcSessionFactory create(FeatureModule module,
      Provider<PpcSession.Provider> sessionProvider) {
    return new FeatureModule_ProvidePpcSessionFactory(module, sessionProvider);
  }

  public static PpcSession provideInstance(FeatureModule module,
      Provider<PpcSession.Provider> sessionProvider) {
    // The dependency is resolved before the module is called, so a failure in that lookup means
    // the module method never runs.
    return providePpcSession(module, sessionProvider.get());
  }

  public static PpcSession providePpcSession(FeatureModule instance,
      PpcSession.Provider sessionProvider) {
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.providePpcSession(sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
