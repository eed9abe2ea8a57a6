/*
 * Fills three fields of a BaseActivity: the fragment dispatching injector, the analytics facade
 * and the event bus. create wraps the three providers. injectMembers asks each provider for an
 * instance on every call, then stores the results through the static inject methods in that order.
 * The static methods can also be called alone to set a single field.
 */
package rogers.platform.arch.viper;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.eventbus.EventBusFacade;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider;

  private final Provider<AndroidAnalytics> androidAnalyticsProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider, Provider<EventBusFacade> eventBusProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider, Provider<EventBusFacade> eventBusProvider) {
    return new BaseActivity_MembersInjector(dispatchingActivityInjectorProvider, androidAnalyticsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs once per injection, so whether activities share an instance depends on how each
    // provider is scoped.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly without a null check, so the field must be visible from this
   * package.
   */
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
