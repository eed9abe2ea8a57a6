/*
 * Builds the ViewHolderAdapter a Dagger graph asks for by resolving a TransferInstallSimFragment
 * and a Delegate from their Providers and passing both to ProviderModule.provideFragmentAdapter.
 * get forwards to provideInstance, which forwards to provideFragmentAdapter, so the static methods
 * and an instance give the same result. The providers and module are fixed at construction, and no
 * adapter is kept between calls. A null from the module stops the call with an exception.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferInstallSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final TransferInstallEsimFragmentModule.ProviderModule module;

  /**
   * Asked for a fragment on every get, before the delegate provider is asked.
   */
  public final Provider<TransferInstallSimFragment> fragmentProvider;

  public final Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider;

  public TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallSimFragment> fragmentProvider,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallSimFragment> fragmentProvider,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    return new TransferInstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TransferInstallEsimFragmentModule.ProviderModule module,
      Provider<TransferInstallSimFragment> fragmentProvider,
      Provider<TransferInstallEsimFragmentModule.Delegate> delegateProvider) {
    // Both lookups repeat on each call, so reuse of the fragment or delegate depends on how those
    // providers are bound.
    return provideFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      TransferInstallEsimFragmentModule.ProviderModule instance,
      TransferInstallSimFragment fragment, TransferInstallEsimFragmentModule.Delegate delegate) {
    // A null adapter raises NullPointerException with this message; any other value is returned as
    // is.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
