/*
 * Supplies a ViewHolderAdapter for CitySearchFragment. On each get() call it fetches the fragment
 * and a CitySearchFragmentModule.Delegate and passes both to
 * ProviderModule.provideViewHolderAdapter. The module's result goes through a null check before it
 * is returned. No instance is kept, so repeated calls ask the module again.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.CitySearchFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CitySearchFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory
    implements Factory<ViewHolderAdapter> {
  public final CitySearchFragmentModule.ProviderModule module;

  /**
   * Yields the fragment the adapter is built for; it must be resolvable in the graph at the time
   * get() is called.
   */
  public final Provider<CitySearchFragment> fragmentProvider;

  public final Provider<CitySearchFragmentModule.Delegate> delegateProvider;

  public CitySearchFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      CitySearchFragmentModule.ProviderModule module, Provider<CitySearchFragment> fragmentProvider,
      Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static CitySearchFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      CitySearchFragmentModule.ProviderModule module, Provider<CitySearchFragment> fragmentProvider,
      Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    return new CitySearchFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(CitySearchFragmentModule.ProviderModule module,
      Provider<CitySearchFragment> fragmentProvider, Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    // The fragment is fetched before the delegate, so a failure in the fragment lookup stops the
    // call before the delegate provider is touched.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(CitySearchFragmentModule.ProviderModule instance,
      CitySearchFragment fragment, CitySearchFragmentModule.Delegate delegate) {
    // A null adapter from the module becomes a NullPointerException with this message, so callers
    // can bind the result without checking it.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
