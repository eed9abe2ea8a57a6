/*
 * Builds a ContactAndBillingFragmentDelegate for Dagger from an AccountSelectorFacade and a
 * StringProvider, handing both to the module's contactAndBillingFragmentDelegate method. Each get
 * call goes through provideInstance, which resolves both providers at that moment and passes the
 * values on. The module's result is then checked for null. No delegate is kept between calls, so
 * every get asks the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingFragmentDelegate;

public final class FeatureProfileSettingsModule_ContactAndBillingFragmentDelegateFactory
    implements Factory<ContactAndBillingFragmentDelegate> {
  public final FeatureProfileSettingsModule module;

  /**
   * Queried on every get call, never at construction. This means the facade can be bound lazily
   * elsewhere without affecting when this factory is built.
   */
  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public FeatureProfileSettingsModule_ContactAndBillingFragmentDelegateFactory(FeatureProfileSettingsModule module,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ContactAndBillingFragmentDelegate get() {
    return provideInstance(module, accountSelectorFacadeProvider, stringProviderProvider);
  }

  public static FeatureProfileSettingsModule_ContactAndBillingFragmentDelegateFactory create(
      FeatureProfileSettingsModule module, Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new FeatureProfileSettingsModule_ContactAndBillingFragmentDelegateFactory(module, accountSelectorFacadeProvider, stringProviderProvider);
  }

  public static ContactAndBillingFragmentDelegate provideInstance(FeatureProfileSettingsModule module,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<StringProvider> stringProviderProvider) {
    // Java evaluates arguments from left to right, so the facade provider is read before the
    // string provider. If either get throws, the module method is never reached.
    return contactAndBillingFragmentDelegate(module, accountSelectorFacadeProvider.get(), stringProviderProvider.get());
  }

  /**
   * Rejects a null result from the module with a NullPointerException that carries the message
   * below. A null instance fails at the method call before any check runs.
   */
  public static ContactAndBillingFragmentDelegate contactAndBillingFragmentDelegate(FeatureProfileSettingsModule instance,
      com.evlatra.myaccount.injection.facades.AccountSelectorFacade accountSelectorFacade,
      rogers.platform.common.resources.StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.contactAndBillingFragmentDelegate(accountSelectorFacade, stringProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
