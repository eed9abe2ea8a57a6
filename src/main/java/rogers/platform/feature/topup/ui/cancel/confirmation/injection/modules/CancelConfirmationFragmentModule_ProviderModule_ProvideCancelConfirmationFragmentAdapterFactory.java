/*
 * Supplies the cancel-confirmation fragment's main ViewHolderAdapter to Dagger. get() pulls a
 * CancelConfirmationFragment and a Delegate from their providers and passes both to the
 * ProviderModule's provideCancelConfirmationFragmentAdapter. The static create, provideInstance
 * and provideCancelConfirmationFragmentAdapter methods let a caller build the factory, or get an
 * adapter, without holding a factory instance.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final CancelConfirmationFragmentModule.ProviderModule module;

  public final Provider<CancelConfirmationFragment> fragmentProvider;

  public final Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider;

  public CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentAdapterFactory(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call resolves both providers again and builds a new adapter, because nothing here
    // caches the result.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentAdapterFactory create(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    return new CancelConfirmationFragmentModule_ProviderModule_ProvideCancelConfirmationFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      CancelConfirmationFragmentModule.ProviderModule module,
      Provider<CancelConfirmationFragment> fragmentProvider,
      Provider<CancelConfirmationFragmentModule.Delegate> delegateProvider) {
    // The fragment provider is called before the delegate provider, since Java evaluates arguments
    // left to right, and both are resolved before the module method runs.
    return provideCancelConfirmationFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideCancelConfirmationFragmentAdapter(
      CancelConfirmationFragmentModule.ProviderModule instance, CancelConfirmationFragment fragment,
      CancelConfirmationFragmentModule.Delegate delegate) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing adapter fails while injecting rather than later inside the fragment.
    return Preconditions.checkNotNull(instance.provideCancelConfirmationFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
