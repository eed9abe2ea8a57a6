/*
 * Builds the ViewHolderAdapter for LegacyTopUpsFragment on each get() call. The fragment and the
 * Delegate are pulled from their providers in that order, then handed to the ProviderModule's
 * provideViewHolderAdapter. The result is checked for null before it is returned, so a module that
 * yields null fails here instead of later in the fragment. No adapter is kept by this factory;
 * each call reaches the module again.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class LegacyTopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final LegacyTopUpsFragmentModule.ProviderModule module;

  public final Provider<LegacyTopUpsFragment> fragmentProvider;

  public final Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider;

  public LegacyTopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragment> fragmentProvider,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static LegacyTopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragment> fragmentProvider,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    return new LegacyTopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragment> fragmentProvider,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    // Both providers are resolved on every call, so whether the fragment or the Delegate is shared
    // across calls is decided by those providers, not by this factory.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      LegacyTopUpsFragmentModule.ProviderModule instance, LegacyTopUpsFragment fragment,
      LegacyTopUpsFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
