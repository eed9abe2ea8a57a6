/*
 * Hands a TelephoneNumberChangeFragment its five dependencies through Dagger member injection. The
 * providers are stored at construction. Each injectMembers call reads all five, left to right in
 * declaration order, and passes them in one call to the fragment's inject method, so the fragment
 * gets them as a single set and no field is written directly.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeFragment_MembersInjector implements MembersInjector<TelephoneNumberChangeFragment> {
  /**
   * Unboxed to int on injection; a null value throws NullPointerException and inject is never
   * reached.
   */
  private final Provider<Integer> layoutIdProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  public TelephoneNumberChangeFragment_MembersInjector(Provider<Integer> layoutIdProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    this.layoutIdProvider = layoutIdProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
  }

  public static MembersInjector<TelephoneNumberChangeFragment> create(Provider<Integer> layoutIdProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    return new TelephoneNumberChangeFragment_MembersInjector(layoutIdProvider, adapterProvider, viewModelFactoryProvider, analyticsProvider, usageAnalyticsProviderProvider);
  }

  @Override
  public void injectMembers(TelephoneNumberChangeFragment instance) {
    // A failure in any provider's get aborts the call before inject, so the fragment receives
    // either all five values or none.
    injectInject(instance, layoutIdProvider.get(), adapterProvider.get(), viewModelFactoryProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get());
  }

  /**
   * Static form for callers that already hold the values. It forwards them to inject without
   * checks, so nulls pass through, except for the layout id, which is a plain int.
   */
  public static void injectInject(TelephoneNumberChangeFragment instance, int layoutId, ViewHolderAdapter adapter,
      ViewModelProvider.Factory viewModelFactory, Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider) {
    instance.inject(layoutId, adapter, viewModelFactory, analytics, usageAnalyticsProvider);
  }
}
