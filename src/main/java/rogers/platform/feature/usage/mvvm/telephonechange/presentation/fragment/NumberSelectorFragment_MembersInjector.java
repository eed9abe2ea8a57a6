package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics$Provider;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Mixes one inject call with three direct field writes. Because of those writes, stringProvider,
 * themeProvider and adapter must stay non-private on the fragment.
 */
public final class NumberSelectorFragment_MembersInjector implements MembersInjector<NumberSelectorFragment> {
  public static void injectInject(NumberSelectorFragment instance, int layoutId,
      ViewModelProvider.Factory viewModelFactory, TelephoneNumberChangeProvider contract,
      EventBusFacade eventBus, Analytics analytics, UsageAnalytics$Provider usageAnalyticsProvider) {
    instance.inject(layoutId, viewModelFactory, contract, eventBus, analytics, usageAnalyticsProvider);
  }

  /**
   * These field writes are separate from injectInject. Nothing in this class orders them against
   * it, so the fragment cannot rely on these fields being set when inject runs.
   */
  public static void injectStringProvider(NumberSelectorFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectThemeProvider(NumberSelectorFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAdapter(NumberSelectorFragment instance, ViewHolderAdapter adapter) {
    instance.adapter = adapter;
  }
}
