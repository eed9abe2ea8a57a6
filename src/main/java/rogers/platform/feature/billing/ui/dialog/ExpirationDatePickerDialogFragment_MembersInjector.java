/*
 * Supplies an ExpirationDatePickerDialogFragment with a StringProvider and an EventBusFacade in
 * one inject call. create and the constructor store both providers. injectMembers reads each of
 * them once, the string provider first, and passes the pair through the static injectInject to the
 * fragment.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class ExpirationDatePickerDialogFragment_MembersInjector implements MembersInjector<ExpirationDatePickerDialogFragment> {
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    public ExpirationDatePickerDialogFragment_MembersInjector(Provider<StringProvider> stringProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.stringProviderProvider = stringProviderProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<ExpirationDatePickerDialogFragment> create(Provider<StringProvider> stringProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new ExpirationDatePickerDialogFragment_MembersInjector(stringProviderProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(ExpirationDatePickerDialogFragment instance) {
        // Both values are fetched before inject runs, so a provider that throws leaves the
        // fragment untouched.
        injectInject(instance, stringProviderProvider.get(), eventBusFacadeProvider.get());
    }

    /**
     * The argument order must match the fragment's inject signature: the string provider first,
     * then the event bus.
     */
    public static void injectInject(ExpirationDatePickerDialogFragment instance, StringProvider stringProvider,
            EventBusFacade eventBusFacade) {
        instance.inject(stringProvider, eventBusFacade);
    }
}
