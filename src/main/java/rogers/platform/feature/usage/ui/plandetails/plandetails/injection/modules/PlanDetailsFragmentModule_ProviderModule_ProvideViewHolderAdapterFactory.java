/*
 * Builds the ViewHolderAdapter for the plan details screen by handing a PlanDetailsFragment and a
 * Delegate to ProviderModule.provideViewHolderAdapter. get forwards the stored providers to the
 * static provideInstance, which resolves the fragment first and then the delegate on every call.
 * Nothing is cached in this factory, so repeated get calls each call the module again.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PlanDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final PlanDetailsFragmentModule.ProviderModule module;

  public final Provider<PlanDetailsFragment> fragmentProvider;

  public final Provider<PlanDetailsFragmentModule.Delegate> delegateProvider;

  public PlanDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragment> fragmentProvider,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Does the same as the public constructor: it allocates a new factory that holds the same three
   * references, and no provider is resolved yet.
   */
  public static PlanDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragment> fragmentProvider,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    return new PlanDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragment> fragmentProvider,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(PlanDetailsFragmentModule.ProviderModule instance,
      PlanDetailsFragment fragment, PlanDetailsFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // with the given message, so get never hands out a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
