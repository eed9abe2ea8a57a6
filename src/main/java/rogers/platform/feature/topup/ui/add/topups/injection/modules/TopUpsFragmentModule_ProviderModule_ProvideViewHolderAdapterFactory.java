/*
 * Builds a ViewHolderAdapter for TopUpsFragment each time get() runs. It takes the fragment and
 * then the Delegate from their providers and passes both to TopUpsFragmentModule.ProviderModule.
 * The module's result must be non-null; a null return becomes a NullPointerException with a fixed
 * message before it reaches the caller.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final TopUpsFragmentModule.ProviderModule module;

  public final Provider<TopUpsFragment> fragmentProvider;

  public final Provider<TopUpsFragmentModule.Delegate> delegateProvider;

  public TopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      TopUpsFragmentModule.ProviderModule module, Provider<TopUpsFragment> fragmentProvider,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Static entry point that wraps the three arguments in a new factory; the providers are only
   * stored, not called, until get() runs.
   */
  public static TopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      TopUpsFragmentModule.ProviderModule module, Provider<TopUpsFragment> fragmentProvider,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    return new TopUpsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(TopUpsFragmentModule.ProviderModule module,
      Provider<TopUpsFragment> fragmentProvider,
      Provider<TopUpsFragmentModule.Delegate> delegateProvider) {
    // Each call fetches fresh values from both providers; this factory holds no adapter or
    // fragment of its own.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      TopUpsFragmentModule.ProviderModule instance, TopUpsFragment fragment,
      TopUpsFragmentModule.Delegate delegate) {
    // The module's result passes through Preconditions.checkNotNull, so a module that returns null
    // throws here.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
