package rogers.platform.feature.billing.ui.dialog;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class PtpDatePickerDialogFragment_MembersInjector implements MembersInjector<PtpDatePickerDialogFragment> {
    /**
     * The event bus is handed over through the fragment's inject method. No field is assigned
     * here.
     */
    public static void injectInject(PtpDatePickerDialogFragment instance, EventBusFacade eventBusFacade) {
        instance.inject(eventBusFacade);
    }
}
