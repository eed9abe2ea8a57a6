package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics$Provider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeFragment_MembersInjector implements MembersInjector<TelephoneNumberChangeFragment> {
  /**
   * All five dependencies reach the fragment through its inject method, in the order received. No
   * fields are written directly.
   */
  public static void injectInject(TelephoneNumberChangeFragment instance, int layoutId, ViewHolderAdapter adapter,
      ViewModelProvider.Factory viewModelFactory, Analytics analytics,
      UsageAnalytics$Provider usageAnalyticsProvider) {
    instance.inject(layoutId, adapter, viewModelFactory, analytics, usageAnalyticsProvider);
  }
}
