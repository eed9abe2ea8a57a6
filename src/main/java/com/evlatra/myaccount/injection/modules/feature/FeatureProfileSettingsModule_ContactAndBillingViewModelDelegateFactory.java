/*
 * Supplies a ContactAndBillingViewModelDelegate built by the module's
 * contactAndBillingViewModelDelegate method from an AccountSelectorFacade and an AppSession. A get
 * call passes both providers to provideInstance, which resolves them and forwards the values, and
 * the module's result must be non-null. No result is stored, so each get call runs the module
 * method again with freshly resolved arguments.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingViewModelDelegate;
import rogers.platform.service.AppSession;

public final class FeatureProfileSettingsModule_ContactAndBillingViewModelDelegateFactory
    implements Factory<ContactAndBillingViewModelDelegate> {
  public final FeatureProfileSettingsModule module;

  /**
   * Holds the facade provider, the same dependency type the fragment delegate factory uses. Each
   * factory reads its own provider independently.
   */
  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<AppSession> sessionProvider;

  public FeatureProfileSettingsModule_ContactAndBillingViewModelDelegateFactory(FeatureProfileSettingsModule module,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ContactAndBillingViewModelDelegate get() {
    // Resolution happens here on every call rather than in the constructor, so building this
    // factory does not touch either dependency.
    return provideInstance(module, accountSelectorFacadeProvider, sessionProvider);
  }

  public static FeatureProfileSettingsModule_ContactAndBillingViewModelDelegateFactory create(FeatureProfileSettingsModule module,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<AppSession> sessionProvider) {
    return new FeatureProfileSettingsModule_ContactAndBillingViewModelDelegateFactory(module, accountSelectorFacadeProvider, sessionProvider);
  }

  public static ContactAndBillingViewModelDelegate provideInstance(FeatureProfileSettingsModule module,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<AppSession> sessionProvider) {
    // Java's left-to-right argument evaluation means the facade provider is read before the
    // session provider.
    return contactAndBillingViewModelDelegate(module, accountSelectorFacadeProvider.get(), sessionProvider.get());
  }

  /**
   * Builds the delegate from values already in hand. A null result from the module raises a
   * NullPointerException with the message below, and a null instance fails at the call.
   */
  public static ContactAndBillingViewModelDelegate contactAndBillingViewModelDelegate(FeatureProfileSettingsModule instance,
      com.evlatra.myaccount.injection.facades.AccountSelectorFacade accountSelectorFacade,
      rogers.platform.service.AppSession session) {
    return Preconditions.checkNotNull(instance.contactAndBillingViewModelDelegate(accountSelectorFacade, session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
