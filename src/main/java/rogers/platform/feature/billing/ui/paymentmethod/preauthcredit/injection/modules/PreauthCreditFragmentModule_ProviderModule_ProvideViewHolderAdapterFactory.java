/*
 * Produces a ViewHolderAdapter by resolving a PreauthCreditFragment and a Delegate and handing
 * both to ProviderModule.provideViewHolderAdapter. The instance get() defers to the static
 * provideInstance, so code holding only the providers can build the adapter the same way without a
 * factory object. Each call builds the result anew, and no adapter is held here.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PreauthCreditFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final PreauthCreditFragmentModule.ProviderModule module;

  public final Provider<PreauthCreditFragment> fragmentProvider;

  public final Provider<PreauthCreditFragmentModule.Delegate> delegateProvider;

  public PreauthCreditFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PreauthCreditFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    return new PreauthCreditFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(PreauthCreditFragmentModule.ProviderModule module,
      Provider<PreauthCreditFragment> fragmentProvider,
      Provider<PreauthCreditFragmentModule.Delegate> delegateProvider) {
    // Both providers are read on every call, so if they are unscoped a second get() can pair a new
    // adapter with a different fragment or delegate instance.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      PreauthCreditFragmentModule.ProviderModule instance, PreauthCreditFragment fragment,
      PreauthCreditFragmentModule.Delegate delegate) {
    // A null adapter from the module becomes a NullPointerException carrying this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
