/*
 * Supplies the ViewHolderAdapter. get fetches the MoreFragment and the module Delegate, passes
 * them to the held ProviderModule's provideViewHolderAdapter, and rejects a null result. The
 * adapter type produced here is the first value MoreFragment_MembersInjector hands to the
 * fragment's inject method.
 */
package rogers.platform.feature.more.ui.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.more.ui.MoreFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final MoreFragmentModule.ProviderModule providerModule;

  public final Provider<MoreFragment> fragmentProvider;

  public final Provider<MoreFragmentModule.Delegate> delegateProvider;

  public MoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static MoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return new MoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  /**
   * Takes the same two inputs as the presenter delegate factory and fetches them in the same
   * order, fragment first and then delegate.
   */
  public static ViewHolderAdapter provideInstance(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  /**
   * A null adapter makes Preconditions.checkNotNull throw with its fixed message, so the problem
   * appears when the adapter is requested rather than later inside the fragment.
   */
  public static ViewHolderAdapter provideViewHolderAdapter(MoreFragmentModule.ProviderModule instance,
      MoreFragment fragment, MoreFragmentModule.Delegate delegate) {
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
