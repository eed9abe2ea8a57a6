/*
 * Supplies the list adapter for the compare-plans fragment by calling the ProviderModule's
 * provideViewHolderAdapter with the fragment and a Delegate. Each of those two is resolved from
 * its Provider on every get(), while the module itself is held directly. The result is checked for
 * null before it is returned, so this path never hands out a null adapter.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ComparePlansFragmentModule.ProviderModule providerModule;

  public final Provider<ComparePlansFragment> fragmentProvider;

  public final Provider<ComparePlansFragmentModule.Delegate> delegateProvider;

  public ComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragment> fragmentProvider,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static ComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragment> fragmentProvider,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    return new ComparePlansFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ComparePlansFragmentModule.ProviderModule providerModule,
      Provider<ComparePlansFragment> fragmentProvider,
      Provider<ComparePlansFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate, matching the argument order of the module
    // method.
    return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      ComparePlansFragmentModule.ProviderModule instance,
      ComparePlansFragment fragment, ComparePlansFragmentModule.Delegate delegate) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // given message instead of returning; a non-null adapter passes through unchanged.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
