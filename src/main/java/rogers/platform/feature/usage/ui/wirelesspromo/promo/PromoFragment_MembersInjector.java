/*
 * Hands a PromoFragment its adapter, presenter, event bus facade, analytics objects and session
 * refresh facade through a single inject call. injectInject forwards its arguments to
 * PromoFragment.inject in the same order. injectMembers calls it with null for each of the six
 * dependencies.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  @Override
  public void injectMembers(PromoFragment instance) {
    injectInject(instance, null, null, null, null, null, null);
  }

  /**
   * Static, so a caller can supply the fragment's dependencies directly without creating a
   * PromoFragment_MembersInjector.
   */
  public static void injectInject(PromoFragment instance, ViewHolderAdapter viewHolderAdapter,
      PromoContract.Presenter presenter, EventBusFacade eventBusFacade, Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider, SessionRefreshFacade sessionRefreshFacade) {
    instance.inject(viewHolderAdapter, presenter, eventBusFacade, analytics, usageAnalyticsProvider, sessionRefreshFacade);
  }
}
