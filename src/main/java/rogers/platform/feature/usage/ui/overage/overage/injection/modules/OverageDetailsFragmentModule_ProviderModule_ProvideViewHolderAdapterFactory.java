/*
 * Supplies the ViewHolderAdapter for the overage details screen: get() hands the module and the
 * fragment and delegate providers to provideInstance, which resolves both and calls the
 * ProviderModule's provideViewHolderAdapter, refusing a null adapter.
 */
package rogers.platform.feature.usage.ui.overage.overage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OverageDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final OverageDetailsFragmentModule.ProviderModule module;

  public final Provider<OverageDetailsFragment> fragmentProvider;

  public final Provider<OverageDetailsFragmentModule.Delegate> delegateProvider;

  public OverageDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      OverageDetailsFragmentModule.ProviderModule module, Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Both providers are queried afresh on every call, fragment before delegate, so this factory
    // itself keeps no adapter between calls.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static OverageDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      OverageDetailsFragmentModule.ProviderModule module, Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    // Static create and the public constructor are interchangeable; create only forwards its three
    // arguments in the same order.
    return new OverageDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(OverageDetailsFragmentModule.ProviderModule module,
      Provider<OverageDetailsFragment> fragmentProvider,
      Provider<OverageDetailsFragmentModule.Delegate> delegateProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(OverageDetailsFragmentModule.ProviderModule instance,
      OverageDetailsFragment fragment, OverageDetailsFragmentModule.Delegate delegate) {
    // A null adapter from the module triggers a NullPointerException with this message, which
    // keeps a missing adapter from reaching the fragment later.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
