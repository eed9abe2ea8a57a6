/*
 * Supplies a ViewHolderAdapter for InfoSimFragment by calling
 * InfoSimFragmentModule.ProviderModule. get() passes the stored module and providers to
 * provideInstance. provideInstance resolves a fragment and a delegate and hands them to
 * provideFragmentAdapter, which asks the module for the adapter and rejects null. Only references
 * are saved at construction, so nothing is resolved before get().
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InfoSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InfoSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module whose provideFragmentAdapter builds the adapter; stored so the static helpers can be
   * invoked with it.
   */
  public final InfoSimFragmentModule.ProviderModule providerModule;

  /**
   * Resolved lazily in provideInstance on each get(), so the fragment need not be available when
   * the factory is created.
   */
  public final Provider<InfoSimFragment> fragmentProvider;

  public final Provider<InfoSimFragmentModule.Delegate> delegateProvider;

  public InfoSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragment> fragmentProvider,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Every call reaches both providers and the module again with nothing cached, so whether the
    // adapter is reused depends on them.
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static InfoSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragment> fragmentProvider,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    return new InfoSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      InfoSimFragmentModule.ProviderModule providerModule,
      Provider<InfoSimFragment> fragmentProvider,
      Provider<InfoSimFragmentModule.Delegate> delegateProvider) {
    // By Java's left-to-right argument evaluation, the fragment provider runs before the delegate
    // provider on each call.
    return provideFragmentAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      InfoSimFragmentModule.ProviderModule instance, InfoSimFragment fragment,
      InfoSimFragmentModule.Delegate delegate) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
