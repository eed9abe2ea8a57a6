/*
 * Produces a ContactAndBillingRepository by combining an AccountBillingRequest and a
 * ContactAndBillingRequestDelegate through the module's contactAndBillingRepository method. The
 * AccountBillingUseCase and SMSNotificationUseCase factories in this package take this same
 * repository type through their repository providers. On each get call, provideInstance resolves
 * both providers and forwards the values, and the module's result is checked for null. Nothing is
 * cached, so repeated get calls mean repeated module calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Preconditions;

import rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository;

public final class FeatureProfileSettingsModule_ContactAndBillingRepositoryFactory
    implements dagger.internal.Factory<rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository> {
  public final FeatureProfileSettingsModule module;

  /**
   * Supplies the request object that becomes the requests argument of the module method. It is
   * resolved once per get call.
   */
  public final javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest> requestProvider;

  /**
   * Supplies the request delegate that is passed as the second argument. Its own dependencies are
   * assembled by the ContactAndBillingRequestDelegate factory type.
   */
  public final javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate> requestDelegateProvider;

  public FeatureProfileSettingsModule_ContactAndBillingRepositoryFactory(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest> requestProvider,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate> requestDelegateProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public ContactAndBillingRepository get() {
    return provideInstance(module, requestProvider, requestDelegateProvider);
  }

  public static FeatureProfileSettingsModule_ContactAndBillingRepositoryFactory create(
      FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest> requestProvider,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate> requestDelegateProvider) {
    return new FeatureProfileSettingsModule_ContactAndBillingRepositoryFactory(module, requestProvider, requestDelegateProvider);
  }

  public static ContactAndBillingRepository provideInstance(FeatureProfileSettingsModule module,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest> requestProvider,
      javax.inject.Provider<rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate> requestDelegateProvider) {
    // The request provider is resolved before the delegate provider because Java evaluates
    // arguments from left to right. A failure in the first provider stops the second from being
    // read.
    return contactAndBillingRepository(module, requestProvider.get(), requestDelegateProvider.get());
  }

  /**
   * The parameter named requests holds a single AccountBillingRequest and is passed to the module
   * unchanged. A null result from the module raises a NullPointerException with the message below.
   */
  public static ContactAndBillingRepository contactAndBillingRepository(FeatureProfileSettingsModule instance,
      rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest requests,
      rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate requestDelegate) {
    return Preconditions.checkNotNull(instance.contactAndBillingRepository(requests, requestDelegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
