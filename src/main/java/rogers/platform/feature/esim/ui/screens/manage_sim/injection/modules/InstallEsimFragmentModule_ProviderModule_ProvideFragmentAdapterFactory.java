/*
 * Supplies a ViewHolderAdapter for InstallSimFragment through
 * InstallEsimFragmentModule.ProviderModule. get() forwards the stored module and two providers to
 * provideInstance. provideInstance resolves the fragment and delegate, then provideFragmentAdapter
 * asks the module for the adapter and rejects a null result. The constructor and create only keep
 * references, so resolution waits until get() is called.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InstallSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module that builds the adapter from an InstallSimFragment and a delegate; this factory only
   * routes those two values to it.
   */
  public final InstallEsimFragmentModule.ProviderModule providerModule;

  /**
   * Typed for InstallSimFragment while the module is InstallEsimFragmentModule. The fragment is
   * looked up lazily in provideInstance on every get().
   */
  public final Provider<InstallSimFragment> fragmentProvider;

  public final Provider<InstallEsimFragmentModule.Delegate> delegateProvider;

  public InstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      InstallEsimFragmentModule.ProviderModule providerModule,
      Provider<InstallSimFragment> fragmentProvider,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // No result is kept between calls. Each get() asks both providers and the module again, so any
    // shared adapter has to come from them.
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static InstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      InstallEsimFragmentModule.ProviderModule providerModule,
      Provider<InstallSimFragment> fragmentProvider,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    return new InstallEsimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      InstallEsimFragmentModule.ProviderModule providerModule,
      Provider<InstallSimFragment> fragmentProvider,
      Provider<InstallEsimFragmentModule.Delegate> delegateProvider) {
    // Java's left-to-right argument order means the fragment is fetched before the delegate on
    // each call.
    return provideFragmentAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      InstallEsimFragmentModule.ProviderModule instance, InstallSimFragment fragment,
      InstallEsimFragmentModule.Delegate delegate) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() always receive an adapter.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
