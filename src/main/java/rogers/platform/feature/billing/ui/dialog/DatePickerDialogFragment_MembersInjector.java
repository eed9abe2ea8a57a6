package rogers.platform.feature.billing.ui.dialog;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class DatePickerDialogFragment_MembersInjector implements MembersInjector<DatePickerDialogFragment> {
    /**
     * The event bus goes through the fragment's inject method. Nothing here touches the fragment's
     * fields directly.
     */
    public static void injectInject(DatePickerDialogFragment instance, EventBusFacade eventBusFacade) {
        instance.inject(eventBusFacade);
    }
}
