/*
 * Supplies a ViewHolderAdapter to Dagger by passing the current OneInstalmentFragment and Delegate
 * to ProviderModule.provideViewHolderAdapter. Every get() runs provideInstance again and pulls
 * both inputs from their providers. The factory holds no adapter of its own, so any sharing of
 * instances comes from the module or the providers.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OneInstalmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final OneInstalmentFragmentModule.ProviderModule module;

  /**
   * The fragment the adapter is built for; it is read only inside provideInstance, not at
   * construction.
   */
  public final Provider<OneInstalmentFragment> fragmentProvider;

  public final Provider<OneInstalmentFragmentModule.Delegate> delegateProvider;

  public OneInstalmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static OneInstalmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    // Does no validation; a null module or provider surfaces as a NullPointerException on the
    // first get().
    return new OneInstalmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(OneInstalmentFragmentModule.ProviderModule module,
      Provider<OneInstalmentFragment> fragmentProvider,
      Provider<OneInstalmentFragmentModule.Delegate> delegateProvider) {
    // The fragment is requested first and then the delegate, following Java's left-to-right
    // argument order.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      OneInstalmentFragmentModule.ProviderModule instance, OneInstalmentFragment fragment,
      OneInstalmentFragmentModule.Delegate delegate) {
    // Rejects a null adapter with a NullPointerException and this message instead of letting it
    // reach consumers.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
