/*
 * Produces the fragment's bottom ViewHolderAdapter for Dagger, in the same shape as the
 * main-adapter factory but calling provideCancelConfirmationFragmentBottomAdapter. A fragment and
 * a Delegate are drawn from their providers on every get(). The module method then builds the
 * adapter from them, and the result is checked for null before it is returned.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentBottomAdapterFactory implements Factory<ViewHolderAdapter> {
  public final CancelConfirmationFragmentModule.ProviderModule module;

  public final Provider<CancelConfirmationFragment> fragmentProvider;

  public final Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider;

  public CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentBottomAdapterFactory(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call builds a new bottom adapter, because no instance is kept between calls.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentBottomAdapterFactory create(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    return new CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentBottomAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved first and the delegate second. If either provider throws, the
    // module method is never reached.
    return provideCancelConfirmationFragmentBottomAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideCancelConfirmationFragmentBottomAdapter(
      CancelConfirmationFragmentModule.ProviderModule instance, CancelConfirmationFragment fragment,
      CancelConfirmationFragmentModule.Delegate delegate) {
    // A null bottom adapter is rejected here with a NullPointerException carrying this message. A
    // caller of get() therefore never receives null.
    return Preconditions.checkNotNull(instance.provideCancelConfirmationFragmentBottomAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
