/*
 * Supplies a ViewHolderAdapter to Dagger for the telephone number change screen. get() resolves
 * the fragment and the delegate from their providers and passes both to the ProviderModule's
 * provideViewHolderAdapter method. No instance is kept, so each get() call runs the module method
 * again. A null return is rejected with a NullPointerException rather than handed to the injection
 * site.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule.Delegate;
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule.ProviderModule;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ProviderModule module;

  /**
   * Queried on every get() call, so the adapter is built against whatever fragment this provider
   * yields at that moment.
   */
  public final Provider<TelephoneNumberChangeFragment> fragmentProvider;

  public final Provider<Delegate> delegateProvider;

  public TelephoneNumberChangeFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ProviderModule module, Provider<TelephoneNumberChangeFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TelephoneNumberChangeFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ProviderModule module, Provider<TelephoneNumberChangeFragment> fragmentProvider,
      Provider<Delegate> delegateProvider) {
    return new TelephoneNumberChangeFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(ProviderModule module,
      Provider<TelephoneNumberChangeFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
    // The fragment is resolved before the delegate because of left-to-right argument evaluation.
    // Both are passed straight to the module.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance,
      TelephoneNumberChangeFragment fragment, Delegate delegate) {
    // If the module returns null, this raises NullPointerException with the message shown instead
    // of returning null.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
