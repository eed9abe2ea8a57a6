/*
 * Supplies an AccountBillingUseCase to Dagger. It takes a ContactAndBillingRepository from its
 * provider and passes it to the module's accountBillingUseCase method. Control runs from get to
 * provideInstance and then to accountBillingUseCase, where the module's result is checked for null
 * before it is returned. Nothing is cached here, so each get call resolves the repository again
 * and makes a new call to the module.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Preconditions;

import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.AccountBillingUseCase;

public final class FeatureProfileSettingsModule_AccountBillingUseCaseFactory
    implements dagger.internal.Factory<rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.AccountBillingUseCase> {
  public final FeatureProfileSettingsModule module;

  /**
   * The repository provider is only read inside provideInstance, once per get call. Whether the
   * same repository comes back each time depends on that provider's own binding, not on this
   * class.
   */
  public final javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider;

  public FeatureProfileSettingsModule_AccountBillingUseCaseFactory(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountBillingUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureProfileSettingsModule_AccountBillingUseCaseFactory create(
      FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    return new FeatureProfileSettingsModule_AccountBillingUseCaseFactory(module, repositoryProvider);
  }

  public static AccountBillingUseCase provideInstance(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    return accountBillingUseCase(module, repositoryProvider.get());
  }

  /**
   * Accepts a repository that is already resolved rather than a Provider, so a caller that holds
   * one can build the use case directly. If the module returns null, checkNotNull throws a
   * NullPointerException with the message below. If instance is null, the call itself fails with a
   * NullPointerException.
   */
  public static AccountBillingUseCase accountBillingUseCase(FeatureProfileSettingsModule instance,
      rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository repository) {
    return Preconditions.checkNotNull(instance.accountBillingUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
