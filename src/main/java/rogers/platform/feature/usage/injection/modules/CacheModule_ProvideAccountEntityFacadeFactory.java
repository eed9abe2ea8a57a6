/*
 * Supplies an AccountEntityFacade by resolving an AccountEntityFacade.Provider and passing it to
 * CacheModule.provideAccountEntityFacade. Calls run from get() to provideInstance to
 * provideAccountEntityFacade, which null-checks the module's result before returning it.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.AccountEntityFacade;

public final class CacheModule_ProvideAccountEntityFacadeFactory implements Factory<AccountEntityFacade> {
  public final CacheModule module;

  /**
   * The outer Provider is javax.inject.Provider. Its value is the nested
   * AccountEntityFacade.Provider type, and that value is what the module method receives.
   */
  public final Provider<AccountEntityFacade.Provider> accountEntityFacadeProvider;

  public CacheModule_ProvideAccountEntityFacadeFactory(CacheModule module,
      Provider<AccountEntityFacade.Provider> accountEntityFacadeProvider) {
    this.module = module;
    this.accountEntityFacadeProvider = accountEntityFacadeProvider;
  }

  @Override
  public AccountEntityFacade get() {
    return provideInstance(module, accountEntityFacadeProvider);
  }

  public static CacheModule_ProvideAccountEntityFacadeFactory create(CacheModule module,
      Provider<AccountEntityFacade.Provider> accountEntityFacadeProvider) {
    return new CacheModule_ProvideAccountEntityFacadeFactory(module, accountEntityFacadeProvider);
  }

  public static AccountEntityFacade provideInstance(CacheModule module,
      Provider<AccountEntityFacade.Provider> accountEntityFacadeProvider) {
    return provideAccountEntityFacade(module, accountEntityFacadeProvider.get());
  }

  public static AccountEntityFacade provideAccountEntityFacade(CacheModule instance,
      AccountEntityFacade.Provider provider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAccountEntityFacade(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
