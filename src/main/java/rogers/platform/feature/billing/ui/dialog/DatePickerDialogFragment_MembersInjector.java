/*
 * Gives a DatePickerDialogFragment its EventBusFacade by calling the fragment's inject method. The
 * injector keeps only the provider; each injectMembers call asks it for a value and passes that
 * value through the static injectInject.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class DatePickerDialogFragment_MembersInjector implements MembersInjector<DatePickerDialogFragment> {
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    public DatePickerDialogFragment_MembersInjector(Provider<EventBusFacade> eventBusFacadeProvider) {
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<DatePickerDialogFragment> create(Provider<EventBusFacade> eventBusFacadeProvider) {
        return new DatePickerDialogFragment_MembersInjector(eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(DatePickerDialogFragment instance) {
        // The provider is asked again on every call, so whether two fragments share one bus
        // depends on how its binding is scoped.
        injectInject(instance, eventBusFacadeProvider.get());
    }

    public static void injectInject(DatePickerDialogFragment instance, EventBusFacade eventBusFacade) {
        instance.inject(eventBusFacade);
    }
}
