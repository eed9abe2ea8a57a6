/*
 * Builds ViewBillRouter instances for Dagger from an Activity, an event bus and a Qualtrics
 * provider, resolving all three only when an instance is requested.
 */
package rogers.platform.feature.billing.ui.billing.viewbill;

import android.app.Activity;

import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;

public final class ViewBillRouter_Factory implements Factory<ViewBillRouter> {
  public final Provider<Activity> activity;

  public final Provider<EventBusFacade> eventBusFacade;

  public final Provider<QualtricsFacade> qualtricsFacade;

  public ViewBillRouter_Factory(Provider<Activity> activity, Provider<EventBusFacade> eventBusFacade,
      Provider<QualtricsFacade> qualtricsFacade) {
    this.activity = activity;
    this.eventBusFacade = eventBusFacade;
    this.qualtricsFacade = qualtricsFacade;
  }

  @Override
  public ViewBillRouter get() {
    // Returns a new router per call, because provideInstance always constructs one.
    return provideInstance(activity, eventBusFacade, qualtricsFacade);
  }

  public static ViewBillRouter_Factory create(Provider<Activity> activity,
      Provider<EventBusFacade> eventBusFacade, Provider<QualtricsFacade> qualtricsFacade) {
    return new ViewBillRouter_Factory(activity, eventBusFacade, qualtricsFacade);
  }

  public static ViewBillRouter provideInstance(Provider<Activity> activity,
      Provider<EventBusFacade> eventBusFacade, Provider<QualtricsFacade> qualtricsFacade) {
    // Resolves the activity, event bus and Qualtrics providers in that order and passes them
    // positionally to the router constructor.
    return new ViewBillRouter(activity.get(), eventBusFacade.get(), qualtricsFacade.get());
  }
}
