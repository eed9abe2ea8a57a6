package rogers.platform.feature.billing.ui.dialog;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class ExpirationDatePickerDialogFragment_MembersInjector implements MembersInjector<ExpirationDatePickerDialogFragment> {
    /**
     * The argument order must match the fragment's inject method: the string provider first, then
     * the event bus.
     */
    public static void injectInject(ExpirationDatePickerDialogFragment instance, StringProvider stringProvider,
            EventBusFacade eventBusFacade) {
        instance.inject(stringProvider, eventBusFacade);
    }
}
