/*
 * Supplies a ViewHolderAdapter for ChangeSimFragment by delegating to
 * ChangeSimFragmentModule.ProviderModule. get() hands the stored module and two providers to
 * provideInstance. provideInstance resolves the fragment and the delegate, then
 * provideFragmentAdapter asks the module for the adapter and rejects a null result. The
 * constructor and create only store references, so nothing is resolved until get() runs.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ChangeSimFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ChangeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module whose provideFragmentAdapter method actually builds the adapter; it is held so the
   * static helpers can be called with it.
   */
  public final ChangeSimFragmentModule.ProviderModule providerModule;

  /**
   * Resolved only inside provideInstance, so the fragment is looked up each time get() runs rather
   * than when this factory is built.
   */
  public final Provider<ChangeSimFragment> fragmentProvider;

  public final Provider<ChangeSimFragmentModule.Delegate> delegateProvider;

  public ChangeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragment> fragmentProvider,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call goes back to both providers and the module, with no caching here. Whether repeated
    // calls yield the same adapter depends on those collaborators.
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static ChangeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragment> fragmentProvider,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    return new ChangeSimFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ChangeSimFragmentModule.ProviderModule providerModule,
      Provider<ChangeSimFragment> fragmentProvider,
      Provider<ChangeSimFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // delegate provider on every call.
    return provideFragmentAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      ChangeSimFragmentModule.ProviderModule instance, ChangeSimFragment fragment,
      ChangeSimFragmentModule.Delegate delegate) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
