/*
 * Writes dependencies into an InboxFragment's fields. Each static method assigns exactly one field
 * directly, so those fields must be accessible from this package. A field keeps its previous value
 * until its own method is called. injectMembers assigns nothing, so fields are set only through
 * the static methods, which can be called in any order.
 */
package rogers.platform.feature.inbox.presentation.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  @Override
  public void injectMembers(InboxFragment instance) {
  }

  /**
   * The factory stored here is what the fragment has for building view models.
   */
  public static void injectViewModelFactory(InboxFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(InboxFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCustomChromeTabFacade(InboxFragment instance, CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectStringProvider(InboxFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectToolBarView(InboxFragment instance, BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }

  public static void injectProvider(InboxFragment instance, InboxAnalytics.Provider provider) {
    instance.provider = provider;
  }
}
