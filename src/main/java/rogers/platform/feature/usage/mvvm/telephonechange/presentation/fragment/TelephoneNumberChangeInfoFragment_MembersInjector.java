package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract$View;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics$Provider;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeInfoFragment_MembersInjector implements MembersInjector<TelephoneNumberChangeInfoFragment> {
  /**
   * Forwards eleven dependencies to inject in the order received. The toolbar view is supplied as
   * a separate dependency, so it is whatever was bound for it rather than necessarily this
   * fragment.
   */
  public static void injectInject(TelephoneNumberChangeInfoFragment instance, int layoutId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract$View view,
      ViewModelProvider.Factory viewModelFactory, SpannableFacade spannableFacade,
      StringProvider stringProvider, ThemeProvider themeProvider, EventBusFacade eventBusFacade,
      TelephoneNumberChangeProvider contract, Analytics analytics,
      UsageAnalytics$Provider usageAnalyticsProvider) {
    instance.inject(layoutId, viewHolderAdapter, view, viewModelFactory, spannableFacade, stringProvider,
        themeProvider, eventBusFacade, contract, analytics, usageAnalyticsProvider);
  }
}
