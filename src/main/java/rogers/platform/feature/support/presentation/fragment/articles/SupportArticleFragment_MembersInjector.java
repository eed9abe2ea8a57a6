package rogers.platform.feature.support.presentation.fragment.articles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Uses the same direct-assignment rule as the other injectors. Fields must stay assignable from
 * this package, and nothing is checked for null.
 */
public final class SupportArticleFragment_MembersInjector implements MembersInjector<SupportArticleFragment> {
  public static void injectViewModelFactory(SupportArticleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(SupportArticleFragment instance, ViewHolderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTitleView(SupportArticleFragment instance,
      BaseToolbarContract.View titleView) {
    instance.titleView = titleView;
  }

  public static void injectAndroidAnalytics(SupportArticleFragment instance,
      Analytics androidAnalytics) {
    instance.androidAnalytics = androidAnalytics;
  }

  public static void injectAnalyticsProvider(SupportArticleFragment instance,
      SupportAnalytics.Provider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectStringProvider(SupportArticleFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectCustomChromeTabFacade(SupportArticleFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  /**
   * Sets provider, a SupportProvider, which is separate from analyticsProvider of type
   * SupportAnalytics.Provider. The names are alike, so match by type when editing.
   */
  public static void injectProvider(SupportArticleFragment instance, SupportProvider provider) {
    instance.provider = provider;
  }

  /**
   * The id goes through the fragment's inject(int) method rather than a field, so that method's
   * own logic runs at injection time. Unlike the support fragment's inject, no event bus is passed
   * here.
   */
  public static void injectInject(SupportArticleFragment instance, int id) {
    instance.inject(id);
  }
}
