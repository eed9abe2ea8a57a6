/*
 * Supplies the ViewHolderAdapter for the plan screen by passing the PlanFragment to
 * ProviderModule.provideViewHolderAdapter. get() forwards the stored module and fragment provider
 * to provideInstance, which resolves the fragment and calls provideViewHolderAdapter. A null
 * adapter from the module is turned into a NullPointerException rather than returned.
 */
package rogers.platform.feature.usage.ui.plan.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plan.PlanFragment;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.ProviderModule;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ProviderModule module;

  public final Provider<PlanFragment> fragmentProvider;

  public PlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ProviderModule module, Provider<PlanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call asks the module again, so whether the same adapter comes back depends on the
    // module and the fragment provider, not on this factory.
    return provideInstance(module, fragmentProvider);
  }

  public static PlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ProviderModule module, Provider<PlanFragment> fragmentProvider) {
    return new PlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ProviderModule module, Provider<PlanFragment> fragmentProvider) {
    // The fragment is resolved on every call, so the adapter is always built against whatever
    // fragment the provider returns at that moment.
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      ProviderModule instance, PlanFragment fragment) {
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
