/*
 * Supplies the contact and billing fragment's style to Dagger as an Integer. get() routes through
 * provideInstance to provideContactAndBillingFragmentStyle, which returns the module's int
 * unchanged. There are no other inputs, so the value is whatever the module's style method returns
 * on each call.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;

public final class ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentStyleFactory implements Factory<Integer> {
  public final ContactAndBillingFragmentModule.ProviderModule module;

  public ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentStyleFactory(
      ContactAndBillingFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentStyleFactory create(
      ContactAndBillingFragmentModule.ProviderModule module) {
    return new ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentStyleFactory(module);
  }

  public static Integer provideInstance(ContactAndBillingFragmentModule.ProviderModule module) {
    // The primitive result is boxed to Integer here; since an int cannot be null, no null check is
    // applied.
    return provideContactAndBillingFragmentStyle(module);
  }

  public static int provideContactAndBillingFragmentStyle(
      ContactAndBillingFragmentModule.ProviderModule instance) {
    return instance.provideContactAndBillingFragmentStyle();
  }
}
