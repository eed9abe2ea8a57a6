/*
 * Provides a ViewHolderAdapter by passing a MultiPtpViewDetailsFragment and a Delegate to the
 * module's ProviderModule. The two providers are stored at construction and resolved together in
 * provideInstance on each get. The module's result is checked for null before it is returned.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final MultiPtpViewDetailsFragmentModule.ProviderModule module;

  /**
   * Resolved on every get, so each adapter is built around whatever fragment this provider yields
   * at that moment.
   */
  public final Provider<MultiPtpViewDetailsFragment> fragmentProvider;

  public final Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider;

  public MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragment> fragmentProvider,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Equivalent to calling the constructor; it only offers a static entry point that takes the same
   * three arguments in the same order.
   */
  public static MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragment> fragmentProvider,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    return new MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragment> fragmentProvider,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate, since Java evaluates arguments left to right;
    // both are fetched anew for each call.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      MultiPtpViewDetailsFragmentModule.ProviderModule instance,
      MultiPtpViewDetailsFragment fragment, MultiPtpViewDetailsFragmentModule.Delegate delegate) {
    // A null adapter from the module is rejected here with the quoted message rather than returned
    // to the caller.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
