/*
 * Supplies a ViewHolderAdapter to a Dagger graph by resolving a ManageSimFragment and a Delegate
 * from their Providers and handing both to ProviderModule.provideFragmentAdapter. Calls flow from
 * get to provideInstance to provideFragmentAdapter, and the static pair can be used without a
 * factory instance. No result is stored, so each get asks the module again. A null adapter is
 * rejected rather than passed on.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ManageSimFragmentModule.ProviderModule module;

  public final Provider<ManageSimFragment> fragmentProvider;

  public final Provider<ManageSimFragmentModule.Delegate> delegateProvider;

  public ManageSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      ManageSimFragmentModule.ProviderModule module, Provider<ManageSimFragment> fragmentProvider,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ManageSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      ManageSimFragmentModule.ProviderModule module, Provider<ManageSimFragment> fragmentProvider,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    return new ManageSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(ManageSimFragmentModule.ProviderModule module,
      Provider<ManageSimFragment> fragmentProvider,
      Provider<ManageSimFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment is obtained before the delegate, and
    // both lookups repeat on every call.
    return provideFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(ManageSimFragmentModule.ProviderModule instance,
      ManageSimFragment fragment, ManageSimFragmentModule.Delegate delegate) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null;
    // otherwise the adapter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
