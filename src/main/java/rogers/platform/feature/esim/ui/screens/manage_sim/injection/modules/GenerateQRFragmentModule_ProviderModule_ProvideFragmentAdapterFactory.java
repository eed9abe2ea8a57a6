/*
 * Supplies a ViewHolderAdapter for GenerateQRFragment by calling
 * GenerateQRFragmentModule.ProviderModule. get() forwards the stored module and two providers to
 * provideInstance. provideInstance resolves a fragment and a delegate, and provideFragmentAdapter
 * asks the module for the adapter and rejects a null result. The constructor and create just keep
 * references, so resolution happens only when get() is called.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class GenerateQRFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module that actually constructs the adapter; this factory only routes a fragment and a
   * delegate to it.
   */
  public final GenerateQRFragmentModule.ProviderModule providerModule;

  /**
   * Read lazily in provideInstance, so the fragment is fetched on each get() rather than when
   * create runs.
   */
  public final Provider<GenerateQRFragment> fragmentProvider;

  public final Provider<GenerateQRFragmentModule.Delegate> delegateProvider;

  public GenerateQRFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragment> fragmentProvider,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // No caching: every call asks the providers and the module afresh, so sharing one adapter
    // across calls depends on them.
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static GenerateQRFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragment> fragmentProvider,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    return new GenerateQRFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      GenerateQRFragmentModule.ProviderModule providerModule,
      Provider<GenerateQRFragment> fragmentProvider,
      Provider<GenerateQRFragmentModule.Delegate> delegateProvider) {
    // Arguments are evaluated left to right, so the fragment is obtained before the delegate on
    // each call.
    return provideFragmentAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      GenerateQRFragmentModule.ProviderModule instance, GenerateQRFragment fragment,
      GenerateQRFragmentModule.Delegate delegate) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // which keeps get() from ever yielding null.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
