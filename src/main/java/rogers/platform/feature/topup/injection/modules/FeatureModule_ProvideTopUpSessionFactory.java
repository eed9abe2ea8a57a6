/*
 * Supplies the TopUpSession that the cache factories in this package take as their first
 * dependency, by handing a TopUpSession.Provider to FeatureModule.provideTopUpSession. get calls
 * provideInstance, which takes the provider value for that call, and provideTopUpSession throws if
 * the module returns null.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.TopUpSession;

public final class FeatureModule_ProvideTopUpSessionFactory implements Factory<TopUpSession> {
  public final FeatureModule module;

  /**
   * Despite its name, this yields a TopUpSession.Provider, which the module takes as input, not
   * the session itself.
   */
  public final Provider<TopUpSession.Provider> sessionProvider;

  public FeatureModule_ProvideTopUpSessionFactory(FeatureModule module,
      Provider<TopUpSession.Provider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TopUpSession get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureModule_ProvideTopUpSessionFactory create(FeatureModule module,
      Provider<TopUpSession.Provider> sessionProvider) {
    return new FeatureModule_ProvideTopUpSessionFactory(module, sessionProvider);
  }

  public static TopUpSession provideInstance(FeatureModule module,
      Provider<TopUpSession.Provider> sessionProvider) {
    // Resolved at call time, so building this factory never requires the session provider to be
    // ready.
    return provideTopUpSession(module, sessionProvider.get());
  }

  public static TopUpSession provideTopUpSession(FeatureModule instance, TopUpSession.Provider provider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopUpSession(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
