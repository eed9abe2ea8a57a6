/*
 * Supplies a ViewHolderAdapter for NumberSelectorFragment. Each get() call fetches the fragment
 * and a NumberSelectorFragmentModule.Delegate and passes both to
 * ProviderModule.provideViewHolderAdapter. A null result from the module is rejected before it
 * reaches the caller. No instance is kept, so every request builds through the module again.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.NumberSelectorFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class NumberSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory
    implements Factory<ViewHolderAdapter> {
  public final NumberSelectorFragmentModule.ProviderModule module;

  /**
   * Yields the fragment the adapter is built for; it must be available in the graph whenever get()
   * runs.
   */
  public final Provider<NumberSelectorFragment> fragmentProvider;

  public final Provider<NumberSelectorFragmentModule.Delegate> delegateProvider;

  public NumberSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      NumberSelectorFragmentModule.ProviderModule module, Provider<NumberSelectorFragment> fragmentProvider,
      Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    // Both providers are stored as they are and not called here, so no dependency is resolved
    // until get() is invoked.
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static NumberSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      NumberSelectorFragmentModule.ProviderModule module, Provider<NumberSelectorFragment> fragmentProvider,
      Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    return new NumberSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(NumberSelectorFragmentModule.ProviderModule module,
      Provider<NumberSelectorFragment> fragmentProvider, Provider<NumberSelectorFragmentModule.Delegate> delegateProvider) {
    // The fragment is fetched before the delegate, so a failing fragment lookup stops the call
    // before the delegate provider is asked.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(NumberSelectorFragmentModule.ProviderModule instance,
      NumberSelectorFragment fragment, NumberSelectorFragmentModule.Delegate delegate) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers always get a usable adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
