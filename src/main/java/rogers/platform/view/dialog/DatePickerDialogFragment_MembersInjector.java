/*
 * Dagger members injector for DatePickerDialogFragment. create wraps an event-bus provider, and
 * each injectMembers call fetches one EventBusFacade from that provider and hands it to the
 * fragment's inject method through the static injectInject. Callers that already hold an
 * EventBusFacade can call injectInject directly.
 */
package rogers.platform.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;

public final class DatePickerDialogFragment_MembersInjector implements MembersInjector<DatePickerDialogFragment> {
  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public DatePickerDialogFragment_MembersInjector(Provider<EventBusFacade> eventBusFacadeProvider) {
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<DatePickerDialogFragment> create(
      Provider<EventBusFacade> eventBusFacadeProvider) {
    return new DatePickerDialogFragment_MembersInjector(eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(DatePickerDialogFragment instance) {
    injectInject(instance, eventBusFacadeProvider.get());
  }

  public static void injectInject(DatePickerDialogFragment instance, EventBusFacade eventBus) {
    instance.inject(eventBus);
  }
}
