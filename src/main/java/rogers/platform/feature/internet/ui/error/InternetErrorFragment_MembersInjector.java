/*
 * Supplies an InternetErrorFragment with its ViewHolderAdapter, presenter and event bus through
 * Dagger's MembersInjector contract. The three providers are stored at construction. Each
 * injectMembers call resolves all three and passes them in a single call to the fragment's inject
 * method.
 */
package rogers.platform.feature.internet.ui.error;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InternetErrorFragment_MembersInjector implements MembersInjector<InternetErrorFragment> {
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<InternetErrorContract.Presenter> presenterProvider;
    private final Provider<EventBusFacade> eventBusProvider;

    public InternetErrorFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<InternetErrorContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusProvider) {
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry that injects values a caller already holds, with no providers involved. The
     * argument order is adapter, presenter, event bus, and it must match
     * InternetErrorFragment.inject.
     */
    public static void injectInject(InternetErrorFragment instance, ViewHolderAdapter viewHolderAdapter, InternetErrorContract.Presenter presenter, EventBusFacade eventBus) {
        instance.inject(viewHolderAdapter, presenter, eventBus);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(InternetErrorFragment instance) {
        // Each call resolves every provider afresh, adapter first, so repeated injection can hand
        // the fragment new instances unless those providers are scoped.
        injectInject(instance, this.viewHolderAdapterProvider.get(), this.presenterProvider.get(), this.eventBusProvider.get());
    }
}
