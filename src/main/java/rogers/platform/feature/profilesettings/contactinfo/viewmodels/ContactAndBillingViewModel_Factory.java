/*
 * Builds ContactAndBillingViewModel objects for Dagger from eight Provider objects. They supply
 * the app session, strings, the account billing and SMS notification use cases, the SSO token use
 * case, a view-model delegate and two analytics sources. The constructor and create only store the
 * providers. get() hands them to provideInstance, which calls each provider's get() once and
 * passes the results, in a fixed order, to the view model's constructor. The fields are public and
 * final, so other code can read the providers but cannot replace them.
 */
package rogers.platform.feature.profilesettings.contactinfo.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics;
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingViewModelDelegate;
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.AccountBillingUseCase;
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.SMSNotificationUseCase;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

public final class ContactAndBillingViewModel_Factory implements Factory<ContactAndBillingViewModel> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AccountBillingUseCase> accountBillingUseCaseProvider;

  public final Provider<SMSNotificationUseCase> smsNotificationUseCaseProvider;

  public final Provider<SsoTokenUseCase> ssoTokenUseCaseProvider;

  public final Provider<ContactAndBillingViewModelDelegate> viewModelDelegateProvider;

  /**
   * This field supplies ContactBillingAnalytics.Provider, while analyticsProvider2 supplies
   * Analytics. The names alone do not tell them apart.
   */
  public final Provider<ContactBillingAnalytics.Provider> analyticsProvider;

  public final Provider<Analytics> analyticsProvider2;

  /**
   * The parameter order is the same here, in create and in provideInstance, and provideInstance
   * passes values by position. Adding or moving a dependency therefore means changing all three
   * lists together with the ContactAndBillingViewModel constructor it calls.
   */
  public ContactAndBillingViewModel_Factory(Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<AccountBillingUseCase> accountBillingUseCaseProvider,
      Provider<SMSNotificationUseCase> smsNotificationUseCaseProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<ContactAndBillingViewModelDelegate> viewModelDelegateProvider,
      Provider<ContactBillingAnalytics.Provider> analyticsProvider,
      Provider<Analytics> analyticsProvider2) {
    this.appSessionProvider = appSessionProvider;
    this.stringProvider = stringProvider;
    this.accountBillingUseCaseProvider = accountBillingUseCaseProvider;
    this.smsNotificationUseCaseProvider = smsNotificationUseCaseProvider;
    this.ssoTokenUseCaseProvider = ssoTokenUseCaseProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsProvider2 = analyticsProvider2;
  }

  @Override
  public ContactAndBillingViewModel get() {
    // Every call yields a new view model, so two get() calls give two distinct objects. Each is
    // built from fresh provider get() calls, whose own results may or may not be shared.
    return provideInstance(appSessionProvider, stringProvider, accountBillingUseCaseProvider, smsNotificationUseCaseProvider, ssoTokenUseCaseProvider, viewModelDelegateProvider, analyticsProvider, analyticsProvider2);
  }

  public static ContactAndBillingViewModel_Factory create(Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<AccountBillingUseCase> accountBillingUseCaseProvider,
      Provider<SMSNotificationUseCase> smsNotificationUseCaseProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<ContactAndBillingViewModelDelegate> viewModelDelegateProvider,
      Provider<ContactBillingAnalytics.Provider> analyticsProvider,
      Provider<Analytics> analyticsProvider2) {
    // create calls no provider, so the providers need only be usable by the time get() first runs.
    return new ContactAndBillingViewModel_Factory(appSessionProvider, stringProvider, accountBillingUseCaseProvider, smsNotificationUseCaseProvider, ssoTokenUseCaseProvider, viewModelDelegateProvider, analyticsProvider, analyticsProvider2);
  }

  public static ContactAndBillingViewModel provideInstance(
      Provider<AppSession> appSessionProvider, Provider<StringProvider> stringProvider,
      Provider<AccountBillingUseCase> accountBillingUseCaseProvider,
      Provider<SMSNotificationUseCase> smsNotificationUseCaseProvider,
      Provider<SsoTokenUseCase> ssoTokenUseCaseProvider,
      Provider<ContactAndBillingViewModelDelegate> viewModelDelegateProvider,
      Provider<ContactBillingAnalytics.Provider> analyticsProvider,
      Provider<Analytics> analyticsProvider2) {
    // Java evaluates these arguments left to right, so appSessionProvider is asked first and
    // analyticsProvider2 last. If one get() throws, the later providers are not called and no view
    // model is built.
    return new ContactAndBillingViewModel(appSessionProvider.get(), stringProvider.get(), accountBillingUseCaseProvider.get(), smsNotificationUseCaseProvider.get(), ssoTokenUseCaseProvider.get(), viewModelDelegateProvider.get(), analyticsProvider.get(), analyticsProvider2.get());
  }
}
