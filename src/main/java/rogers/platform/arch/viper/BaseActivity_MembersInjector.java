package rogers.platform.arch.viper;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.eventbus.EventBusFacade;

/**
 * Writes injected objects straight into BaseActivity fields, so those fields must stay non-private
 * and visible from this package.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectAndroidAnalytics(BaseActivity baseActivity, AndroidAnalytics androidAnalytics) {
    baseActivity.androidAnalytics = androidAnalytics;
  }

  public static void injectDispatchingActivityInjector(BaseActivity baseActivity, DispatchingAndroidInjector<Fragment> dispatchingActivityInjector) {
    baseActivity.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectEventBus(BaseActivity baseActivity, EventBusFacade eventBus) {
    baseActivity.eventBus = eventBus;
  }
}
