/*
 * Supplies an SMSNotificationUseCase built by the module's smsNotificationUseCase method from a
 * ContactAndBillingRepository. It is wired the same way as the AccountBillingUseCase factory: get
 * hands the repository provider to provideInstance, which resolves it and calls the static
 * builder, and the module's result is checked for null. Each get repeats the whole chain.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Preconditions;

import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.SMSNotificationUseCase;

public final class FeatureProfileSettingsModule_SmsNotificationUseCaseFactory
    implements dagger.internal.Factory<rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.SMSNotificationUseCase> {
  public final FeatureProfileSettingsModule module;

  /**
   * Holds the same repository type that the account billing use case receives. Whether both use
   * cases share one repository instance depends on how this provider is bound.
   */
  public final javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider;

  public FeatureProfileSettingsModule_SmsNotificationUseCaseFactory(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SMSNotificationUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureProfileSettingsModule_SmsNotificationUseCaseFactory create(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    return new FeatureProfileSettingsModule_SmsNotificationUseCaseFactory(module, repositoryProvider);
  }

  public static SMSNotificationUseCase provideInstance(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> repositoryProvider) {
    // Resolves the repository once for this call only.
    return smsNotificationUseCase(module, repositoryProvider.get());
  }

  /**
   * Builds the use case from a repository already in hand. If the module returns null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  public static SMSNotificationUseCase smsNotificationUseCase(FeatureProfileSettingsModule instance,
      rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository repository) {
    return Preconditions.checkNotNull(instance.smsNotificationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
