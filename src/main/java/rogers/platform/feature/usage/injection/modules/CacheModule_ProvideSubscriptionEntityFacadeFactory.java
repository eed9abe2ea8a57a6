/*
 * Provides a SubscriptionEntityFacade by resolving a SubscriptionEntityFacade.Provider on each
 * get() and passing it to CacheModule.provideSubscriptionEntityFacade. It then null-checks what
 * the module returns.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade;

public final class CacheModule_ProvideSubscriptionEntityFacadeFactory implements Factory<SubscriptionEntityFacade> {
  public final CacheModule module;

  /**
   * Holds a javax.inject.Provider whose value is the nested SubscriptionEntityFacade.Provider
   * type, not the facade itself.
   */
  public final Provider<SubscriptionEntityFacade.Provider> subscriptionEntityFacadeProvider;

  public CacheModule_ProvideSubscriptionEntityFacadeFactory(CacheModule module,
      Provider<SubscriptionEntityFacade.Provider> subscriptionEntityFacadeProvider) {
    this.module = module;
    this.subscriptionEntityFacadeProvider = subscriptionEntityFacadeProvider;
  }

  @Override
  public SubscriptionEntityFacade get() {
    return provideInstance(module, subscriptionEntityFacadeProvider);
  }

  public static CacheModule_ProvideSubscriptionEntityFacadeFactory create(CacheModule module,
      Provider<SubscriptionEntityFacade.Provider> subscriptionEntityFacadeProvider) {
    return new CacheModule_ProvideSubscriptionEntityFacadeFactory(module, subscriptionEntityFacadeProvider);
  }

  public static SubscriptionEntityFacade provideInstance(CacheModule module,
      Provider<SubscriptionEntityFacade.Provider> subscriptionEntityFacadeProvider) {
    // The nested provider is resolved here, at call time, not when the factory is built.
    return provideSubscriptionEntityFacade(module, subscriptionEntityFacadeProvider.get());
  }

  public static SubscriptionEntityFacade provideSubscriptionEntityFacade(CacheModule instance,
      SubscriptionEntityFacade.Provider provider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionEntityFacade(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
