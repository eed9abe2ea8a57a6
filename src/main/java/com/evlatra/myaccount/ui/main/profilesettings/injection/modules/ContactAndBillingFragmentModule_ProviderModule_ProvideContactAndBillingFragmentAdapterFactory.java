/*
 * Supplies the contact and billing screen's ViewHolderAdapter to Dagger. get() calls
 * provideInstance, which pulls a ContactAndBillingFragment from its provider and passes it to the
 * module's provideContactAndBillingFragmentAdapter. The returned adapter is checked for null
 * before it reaches the caller. Because the fragment is requested on every call, repeated get()
 * calls may build adapters for different fragments if the provider yields new ones.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ContactAndBillingFragmentModule.ProviderModule module;

  /**
   * Holding a Provider defers fetching the fragment until provideInstance runs, rather than at
   * construction.
   */
  public final Provider<ContactAndBillingFragment> fragmentProvider;

  public ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentAdapterFactory(
      ContactAndBillingFragmentModule.ProviderModule module,
      Provider<ContactAndBillingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * Static entry point that wraps the module and fragment provider in a new factory; it does no
   * work beyond construction.
   */
  public static ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentAdapterFactory create(
      ContactAndBillingFragmentModule.ProviderModule module,
      Provider<ContactAndBillingFragment> fragmentProvider) {
    return new ContactAndBillingFragmentModule_ProviderModule_ProvideContactAndBillingFragmentAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ContactAndBillingFragmentModule.ProviderModule module,
      Provider<ContactAndBillingFragment> fragmentProvider) {
    // Order matters: the fragment is resolved first since it is the module method's argument.
    return provideContactAndBillingFragmentAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideContactAndBillingFragmentAdapter(
      ContactAndBillingFragmentModule.ProviderModule instance, ContactAndBillingFragment fragment) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideContactAndBillingFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
