/*
 * Builds ContactAndBillingRepositoryImpl objects for Dagger from two Provider objects, one for
 * AccountBillingRequest and one for ContactAndBillingRequestDelegate. The constructor and create
 * only store the providers, so nothing is resolved until get() runs. get() passes the providers to
 * provideInstance, which calls each provider's get() and hands the results to a new repository.
 * newContactAndBillingRepositoryImpl skips the providers and takes ready-made arguments.
 */
package rogers.platform.feature.profilesettings.contactinfo.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate;
import rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest;

public final class ContactAndBillingRepositoryImpl_Factory implements Factory<ContactAndBillingRepositoryImpl> {
  private final Provider<AccountBillingRequest> accountBillingRequestProvider;

  private final Provider<ContactAndBillingRequestDelegate> contactAndBillingRequestDelegateProvider;

  public ContactAndBillingRepositoryImpl_Factory(
      Provider<AccountBillingRequest> accountBillingRequestProvider,
      Provider<ContactAndBillingRequestDelegate> contactAndBillingRequestDelegateProvider) {
    this.accountBillingRequestProvider = accountBillingRequestProvider;
    this.contactAndBillingRequestDelegateProvider = contactAndBillingRequestDelegateProvider;
  }

  @Override
  public ContactAndBillingRepositoryImpl get() {
    // Each call builds a new repository, so two get() calls give two distinct objects; whether
    // their dependencies are shared depends on the providers.
    return provideInstance(accountBillingRequestProvider, contactAndBillingRequestDelegateProvider);
  }

  public static ContactAndBillingRepositoryImpl_Factory create(
      Provider<AccountBillingRequest> accountBillingRequestProvider,
      Provider<ContactAndBillingRequestDelegate> contactAndBillingRequestDelegateProvider) {
    return new ContactAndBillingRepositoryImpl_Factory(accountBillingRequestProvider, contactAndBillingRequestDelegateProvider);
  }

  public static ContactAndBillingRepositoryImpl newContactAndBillingRepositoryImpl(
      AccountBillingRequest accountBillingRequest,
      ContactAndBillingRequestDelegate contactAndBillingRequestDelegate) {
    return new ContactAndBillingRepositoryImpl(accountBillingRequest, contactAndBillingRequestDelegate);
  }

  public static ContactAndBillingRepositoryImpl provideInstance(
      Provider<AccountBillingRequest> accountBillingRequestProvider,
      Provider<ContactAndBillingRequestDelegate> contactAndBillingRequestDelegateProvider) {
    // Java evaluates arguments left to right, so the AccountBillingRequest provider is asked
    // first. A null provider throws NullPointerException here, not when the factory is
    // constructed.
    return new ContactAndBillingRepositoryImpl(accountBillingRequestProvider.get(), contactAndBillingRequestDelegateProvider.get());
  }
}
