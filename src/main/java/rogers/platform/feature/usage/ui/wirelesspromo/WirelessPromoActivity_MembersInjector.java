/*
 * Hands a WirelessPromoActivity its presenter, loading handler, scheduler facade, fragment tag and
 * current fragment through a single inject call. injectInject forwards its arguments to
 * WirelessPromoActivity.inject in the same order. injectMembers passes null for every object
 * argument and 0 for the int tag.
 */
package rogers.platform.feature.usage.ui.wirelesspromo;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.WirelessPromoPresenterContract;

public final class WirelessPromoActivity_MembersInjector implements MembersInjector<WirelessPromoActivity> {
  @Override
  public void injectMembers(WirelessPromoActivity instance) {
    injectInject(instance, null, null, null, 0, null);
  }

  public static void injectInject(WirelessPromoActivity instance,
      WirelessPromoPresenterContract presenter, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, int currentFragmentTag, Fragment currentFragment) {
    instance.inject(presenter, loadingHandler, schedulerFacade, currentFragmentTag, currentFragment);
  }
}
