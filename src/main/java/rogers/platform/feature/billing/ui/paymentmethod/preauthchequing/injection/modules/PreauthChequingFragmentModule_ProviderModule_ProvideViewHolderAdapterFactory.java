/*
 * Supplies the ViewHolderAdapter for the chequing fragment. get() fetches the fragment and the
 * Delegate from their providers, passes both with the stored ProviderModule to
 * provideViewHolderAdapter, and rejects a null result. It follows the same path as the presenter
 * delegate factory, differing only in which module method it calls and the type it returns.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PreauthChequingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final PreauthChequingFragmentModule.ProviderModule module;

  public final Provider<PreauthChequingFragment> fragmentProvider;

  public final Provider<PreauthChequingFragmentModule.Delegate> delegateProvider;

  public PreauthChequingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    // Both providers are asked on every call and the factory keeps no instance, so whether the
    // same adapter comes back each time depends on the module and on what the providers return.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static PreauthChequingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PreauthChequingFragmentModule.ProviderModule module,
      Provider<PreauthChequingFragment> fragmentProvider,
      Provider<PreauthChequingFragmentModule.Delegate> delegateProvider) {
    return new PreauthChequingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      PreauthChequingFragmentModule.ProviderModule instance,
      PreauthChequingFragment fragment,
      PreauthChequingFragmentModule.Delegate delegate) {
    // Throws NullPointerException with this message when the module yields null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
