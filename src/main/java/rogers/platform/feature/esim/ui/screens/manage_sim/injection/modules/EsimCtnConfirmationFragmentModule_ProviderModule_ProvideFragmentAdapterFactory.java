/*
 * Supplies a ViewHolderAdapter for EsimCtnConfirmationFragment through
 * EsimCtnConfirmationFragmentModule.ProviderModule. get() routes the stored module and providers
 * into provideInstance. provideInstance pulls a fragment and a delegate from their providers and
 * passes them to provideFragmentAdapter, which calls the module and refuses a null return.
 * Construction via create or the constructor only saves references, so the providers are not
 * touched until the first get().
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module instance that builds the adapter from a fragment and a delegate; kept so get() can pass
   * it to the static helpers.
   */
  public final EsimCtnConfirmationFragmentModule.ProviderModule providerModule;

  /**
   * Queried lazily inside provideInstance, once per get() call, so the fragment is not required to
   * exist when the factory is created.
   */
  public final Provider<EsimCtnConfirmationFragment> fragmentProvider;

  public final Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider;

  public EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(
      EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragment> fragmentProvider,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // No result is remembered between calls. A second get() asks both providers and the module
    // again, so any reuse of one adapter has to come from them.
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory create(
      EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragment> fragmentProvider,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    return new EsimCtnConfirmationFragmentModule_ProviderModule_ProvideFragmentAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      EsimCtnConfirmationFragmentModule.ProviderModule providerModule,
      Provider<EsimCtnConfirmationFragment> fragmentProvider,
      Provider<EsimCtnConfirmationFragmentModule.Delegate> delegateProvider) {
    // The fragment argument is evaluated first, then the delegate, following Java's left-to-right
    // argument order. Each provider's get runs once per call.
    return provideFragmentAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideFragmentAdapter(
      EsimCtnConfirmationFragmentModule.ProviderModule instance,
      EsimCtnConfirmationFragment fragment, EsimCtnConfirmationFragmentModule.Delegate delegate) {
    // A null adapter from the module makes checkNotNull throw a NullPointerException with the
    // message shown. The return value of get() is therefore never null.
    return Preconditions.checkNotNull(instance.provideFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
