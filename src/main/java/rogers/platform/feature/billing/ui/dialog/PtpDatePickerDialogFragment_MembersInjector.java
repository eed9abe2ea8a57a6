/*
 * Injects an EventBusFacade into a PtpDatePickerDialogFragment through its inject method, in the
 * same way as the date picker injector. The stored provider is read on every injectMembers call,
 * and the value goes through the static injectInject.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class PtpDatePickerDialogFragment_MembersInjector implements MembersInjector<PtpDatePickerDialogFragment> {
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    public PtpDatePickerDialogFragment_MembersInjector(Provider<EventBusFacade> eventBusFacadeProvider) {
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PtpDatePickerDialogFragment> create(Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PtpDatePickerDialogFragment_MembersInjector(eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PtpDatePickerDialogFragment instance) {
        injectInject(instance, eventBusFacadeProvider.get());
    }

    /**
     * Usable on its own when the caller already holds an EventBusFacade.
     */
    public static void injectInject(PtpDatePickerDialogFragment instance, EventBusFacade eventBusFacade) {
        instance.inject(eventBusFacade);
    }
}
