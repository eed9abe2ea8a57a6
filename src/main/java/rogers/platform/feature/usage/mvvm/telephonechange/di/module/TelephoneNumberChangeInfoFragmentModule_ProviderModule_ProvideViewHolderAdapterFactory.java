/*
 * Supplies a ViewHolderAdapter to Dagger for the telephone number change info screen. get() takes
 * the fragment and the delegate from their providers and hands both to the ProviderModule's
 * provideViewHolderAdapter method. The factory keeps no result, so every get() call resolves both
 * providers and calls the module again. A null adapter is rejected by a non-null check before it
 * is returned.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule.Delegate;
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule.ProviderModule;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ProviderModule module;

  /**
   * Read on every get() call, so each adapter is built for whatever fragment instance this
   * provider returns at that time.
   */
  public final Provider<TelephoneNumberChangeInfoFragment> fragmentProvider;

  public final Provider<Delegate> delegateProvider;

  public TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ProviderModule module, Provider<TelephoneNumberChangeInfoFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ProviderModule module, Provider<TelephoneNumberChangeInfoFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    return new TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  /**
   * The fragment provider is called before the delegate provider because arguments are evaluated
   * left to right. Both results are forwarded to the static method below.
   */
  public static ViewHolderAdapter provideInstance(ProviderModule module,
      Provider<TelephoneNumberChangeInfoFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance,
      TelephoneNumberChangeInfoFragment fragment, Delegate delegate) {
    // A null from the module makes this throw NullPointerException carrying this message, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
