/*
 * Supplies the ViewHolderAdapter for the view-bill fragment by asking the module with the fragment
 * and a Delegate. The fragment and delegate come from their providers on each get. The module's
 * result goes through a null check before it is returned.
 */
package rogers.platform.feature.billing.ui.billing.viewbill.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ViewBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ViewBillFragmentModule.ProviderModule module;

  public final Provider<ViewBillFragment> fragmentProvider;

  public final Provider<ViewBillFragmentModule.Delegate> delegateProvider;

  public ViewBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ViewBillFragmentModule.ProviderModule module, Provider<ViewBillFragment> fragmentProvider,
      Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ViewBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ViewBillFragmentModule.ProviderModule module, Provider<ViewBillFragment> fragmentProvider,
      Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    return new ViewBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(ViewBillFragmentModule.ProviderModule module,
      Provider<ViewBillFragment> fragmentProvider, Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    // Resolves the fragment provider before the delegate provider, once per call, so each get can
    // hand the module fresh instances.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(ViewBillFragmentModule.ProviderModule instance,
      ViewBillFragment fragment, ViewBillFragmentModule.Delegate delegate) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null. Callers therefore never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
