package rogers.platform.feature.more.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  /**
   * Passes all seven values to the fragment's own inject method, in this order. The two Fragment
   * parameters share a type, so swapping fragment and detailFragment compiles but hands each to
   * the other's slot.
   */
  public static void injectInject(MoreFragment instance, ViewHolderAdapter viewHolderAdapter,
      MoreContract$Presenter presenter, EventBusFacade eventBus, ConfigEasFacade configEasFacade,
      DeeplinkStep moreDeeplinkStep, Fragment fragment, Fragment detailFragment) {
    instance.inject(viewHolderAdapter, presenter, eventBus, configEasFacade, moreDeeplinkStep, fragment, detailFragment);
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectBrazeFacade(MoreFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }
}
