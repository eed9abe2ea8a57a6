/*
 * Builds the ViewHolderAdapter for the terms fragment: get resolves the fragment and the Delegate
 * from their providers and hands both, with the stored module, to
 * ProviderModule.provideViewHolderAdapter. The result goes through a null check, so a module
 * method that returns null fails at injection time instead of handing the fragment a null adapter.
 */
package rogers.platform.feature.databytes.ui.databytes.terms.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesTermsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final DataBytesTermsFragmentModule.ProviderModule module;

  public final Provider<DataBytesTermsFragment> fragmentProvider;

  public final Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider;

  public DataBytesTermsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      DataBytesTermsFragmentModule.ProviderModule module, Provider<DataBytesTermsFragment> fragmentProvider,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(DataBytesTermsFragmentModule.ProviderModule module,
      Provider<DataBytesTermsFragment> fragmentProvider,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment is obtained before the delegate;
    // both are fetched anew on every call.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  /**
   * create wraps the module and the two providers without calling them, so the fragment and
   * delegate need not exist yet.
   */
  public static DataBytesTermsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      DataBytesTermsFragmentModule.ProviderModule module, Provider<DataBytesTermsFragment> fragmentProvider,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    return new DataBytesTermsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(DataBytesTermsFragmentModule.ProviderModule instance,
      DataBytesTermsFragment fragment, DataBytesTermsFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
