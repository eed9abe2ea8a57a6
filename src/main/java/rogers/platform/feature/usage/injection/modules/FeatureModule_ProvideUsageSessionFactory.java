/*
 * Supplies a UsageSession by fetching a UsageSession.Provider and passing it to
 * FeatureModule.provideUsageSession. The lookup is repeated on every get() call, and a null result
 * is rejected with a NullPointerException.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.UsageSession;

public final class FeatureModule_ProvideUsageSessionFactory implements Factory<UsageSession> {
  public final FeatureModule module;

  /**
   * Yields the nested UsageSession.Provider type, which the module converts into the session; it
   * does not provide the session directly.
   */
  public final Provider<UsageSession.Provider> sessionProvider;

  public FeatureModule_ProvideUsageSessionFactory(FeatureModule module,
      Provider<UsageSession.Provider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UsageSession get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureModule_ProvideUsageSessionFactory create(FeatureModule module,
      Provider<UsageSession.Provider> sessionProvider) {
    return new FeatureModule_ProvideUsageSessionFactory(module, sessionProvider);
  }

  public static UsageSession provideInstance(FeatureModule module,
      Provider<UsageSession.Provider> sessionProvider) {
    // Resolving the dependency first means a failing provider stops the call before the module is
    // reached.
    return provideUsageSession(module, sessionProvider.get());
  }

  public static UsageSession provideUsageSession(FeatureModule instance,
      UsageSession.Provider sessionProvider) {
    // checkNotNull guarantees callers a non-null session, throwing with this message otherwise.
    return Preconditions.checkNotNull(instance.provideUsageSession(sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
