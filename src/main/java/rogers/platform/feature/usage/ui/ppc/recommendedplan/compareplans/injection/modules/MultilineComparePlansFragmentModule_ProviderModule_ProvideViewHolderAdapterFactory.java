/*
 * Supplies the list adapter for the multiline compare-plans fragment. get() resolves the fragment
 * and a Delegate from their Providers, passes them with the directly held ProviderModule to its
 * provideViewHolderAdapter, and rejects a null result before returning. It mirrors the single-line
 * adapter factory but is typed to MultilineComparePlansFragment, so the two fragments get separate
 * adapter bindings.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultilineComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final MultilineComparePlansFragmentModule.ProviderModule providerModule;

  /**
   * Typed to the multiline fragment, so this binding cannot be fed the single-line
   * ComparePlansFragment.
   */
  public final Provider<MultilineComparePlansFragment> fragmentProvider;

  public final Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider;

  public MultilineComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragment> fragmentProvider,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static MultilineComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragment> fragmentProvider,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    return new MultilineComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      MultilineComparePlansFragmentModule.ProviderModule providerModule,
      Provider<MultilineComparePlansFragment> fragmentProvider,
      Provider<MultilineComparePlansFragmentModule.Delegate> delegateProvider) {
    // Both Providers are asked once per adapter, the fragment first and then the delegate.
    return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      MultilineComparePlansFragmentModule.ProviderModule instance,
      MultilineComparePlansFragment fragment,
      MultilineComparePlansFragmentModule.Delegate delegate) {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so a
    // missing adapter fails at the point where it is provided.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
