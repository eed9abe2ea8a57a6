/*
 * Produces the ViewHolderAdapter for the usage overview screen. get() unwraps the fragment and
 * Delegate providers and passes both values, with the stored module, to the module's
 * provideViewHolderAdapter. The returned adapter is checked for null before it reaches the
 * injection site. No adapter is kept, so each get() call asks the module for one again.
 */
package rogers.platform.feature.usage.ui.overview.overview.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class UsageOverviewFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final UsageOverviewFragmentModule.ProviderModule module;

  /**
   * Supplies the fragment that the module uses to build the adapter. Its type is the concrete
   * UsageOverviewFragment.
   */
  public final Provider<UsageOverviewFragment> fragmentProvider;

  public final Provider<UsageOverviewFragmentModule.Delegate> delegateProvider;

  public UsageOverviewFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Delegates to the static provideInstance so that code which holds only the providers can get
    // the same result without this object.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static UsageOverviewFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      UsageOverviewFragmentModule.ProviderModule module, Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    return new UsageOverviewFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate because arguments are evaluated left to right.
    // If the fragment provider throws, the delegate provider is never called.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      UsageOverviewFragmentModule.ProviderModule instance, UsageOverviewFragment fragment,
      UsageOverviewFragmentModule.Delegate delegate) {
    // A null adapter from the module becomes a NullPointerException here, carrying the message
    // about non-@Nullable @Provides methods.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
