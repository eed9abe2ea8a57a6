/*
 * Builds the usage overview PresenterDelegate. get() resolves the fragment, the Delegate and a
 * StringProvider from their providers and hands them, with the stored module, to the module's
 * provideUsageOverviewPresenterDelegate. The result goes through Preconditions.checkNotNull, so a
 * null from the module fails at injection time rather than later inside the presenter. Nothing is
 * cached: every get() call repeats the three lookups and the module call.
 */
package rogers.platform.feature.usage.ui.overview.overview.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract;
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment;

public final class UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewPresenterDelegateFactory implements Factory<UsageOverviewContract.PresenterDelegate> {
  public final UsageOverviewFragmentModule.ProviderModule module;

  /**
   * Holds a provider of the concrete UsageOverviewFragment, not of a general Fragment. The graph
   * therefore needs a binding for that exact type.
   */
  public final Provider<UsageOverviewFragment> fragmentProvider;

  public final Provider<UsageOverviewFragmentModule.Delegate> delegateProvider;

  /**
   * The name ends in Provider twice because it is a javax Provider that yields a StringProvider
   * object.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewPresenterDelegateFactory(
      UsageOverviewFragmentModule.ProviderModule module,
      Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public UsageOverviewContract.PresenterDelegate get() {
    // Builds a new delegate on every call. Whether callers share one delegate depends on the
    // provider that wraps this factory, not on this class.
    return provideInstance(module, fragmentProvider, delegateProvider, stringProviderProvider);
  }

  public static UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewPresenterDelegateFactory create(
      UsageOverviewFragmentModule.ProviderModule module, Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new UsageOverviewFragmentModule_ProviderModule_ProvideUsageOverviewPresenterDelegateFactory(module, fragmentProvider, delegateProvider, stringProviderProvider);
  }

  public static UsageOverviewContract.PresenterDelegate provideInstance(
      UsageOverviewFragmentModule.ProviderModule module, Provider<UsageOverviewFragment> fragmentProvider,
      Provider<UsageOverviewFragmentModule.Delegate> delegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    // Java evaluates the arguments left to right: fragment first, then delegate, then
    // StringProvider. All three are resolved before the module method runs, so a failure in any of
    // them stops the call before the module sees anything.
    return provideUsageOverviewPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get(), stringProviderProvider.get());
  }

  public static UsageOverviewContract.PresenterDelegate provideUsageOverviewPresenterDelegate(
      UsageOverviewFragmentModule.ProviderModule instance, UsageOverviewFragment fragment,
      UsageOverviewFragmentModule.Delegate delegate, StringProvider stringProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Otherwise it returns the same reference unchanged.
    return Preconditions.checkNotNull(instance.provideUsageOverviewPresenterDelegate(fragment, delegate, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
