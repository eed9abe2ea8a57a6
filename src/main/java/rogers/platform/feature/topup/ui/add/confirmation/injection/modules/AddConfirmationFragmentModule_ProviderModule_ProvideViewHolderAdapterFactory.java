/*
 * Creates the list adapter for the confirmation screen from the fragment and the module delegate.
 * get() calls provideInstance, which resolves both providers and passes the results to the static
 * method. That method asks the provider module for the adapter and throws if it returns null. Each
 * get() returns whatever the module produces on that call, with no caching at this level.
 */
package rogers.platform.feature.topup.ui.add.confirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AddConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final AddConfirmationFragmentModule.ProviderModule module;

  public final Provider<AddConfirmationFragment> fragmentProvider;

  /**
   * Stored after the fragment provider, matching the constructor and create() argument order; the
   * interactor delegate factory takes these two in the opposite order.
   */
  public final Provider<AddConfirmationFragmentModule.Delegate> delegateProvider;

  public AddConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static AddConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    return new AddConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    // Both lookups run on every call, fragment first and then delegate.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      AddConfirmationFragmentModule.ProviderModule instance, AddConfirmationFragment fragment,
      AddConfirmationFragmentModule.Delegate delegate) {
    // A null adapter raises a NullPointerException with this message instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
