/*
 * Supplies a ViewHolderAdapter for the second-instalment screen by passing a
 * TwoInstalmentPtpFragment and a Delegate to
 * TwoInstalmentPtpFragmentModule.ProviderModule.provideViewHolderAdapter. The call path is get() →
 * provideInstance, which pulls both inputs from their providers, → provideViewHolderAdapter, which
 * calls the module and refuses a null result. The factory keeps no state beyond its three final
 * fields.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TwoInstalmentPtpFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final TwoInstalmentPtpFragmentModule.ProviderModule module;

  public final Provider<TwoInstalmentPtpFragment> fragmentProvider;

  /**
   * Gives the Delegate that the module uses alongside the fragment; it is fetched on each get().
   */
  public final Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider;

  public TwoInstalmentPtpFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call builds through the module again; repeated calls yield the same adapter only if the
    // module returns the same one.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static TwoInstalmentPtpFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    return new TwoInstalmentPtpFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TwoInstalmentPtpFragmentModule.ProviderModule module,
      Provider<TwoInstalmentPtpFragment> fragmentProvider,
      Provider<TwoInstalmentPtpFragmentModule.Delegate> delegateProvider) {
    // The arguments are evaluated left to right, so the fragment provider is queried before the
    // delegate provider.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      TwoInstalmentPtpFragmentModule.ProviderModule instance, TwoInstalmentPtpFragment fragment,
      TwoInstalmentPtpFragmentModule.Delegate delegate) {
    // A null adapter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
