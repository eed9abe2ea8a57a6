/*
 * Supplies a BillingHistoryFragment with its adapter, presenter and event bus facade. It pulls one
 * instance from each of three providers and hands all three to the fragment's inject method in a
 * single call. The static injectInject lets other wiring code pass already-built objects straight
 * to the fragment without going through the providers.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class BillingHistoryFragment_MembersInjector implements MembersInjector<BillingHistoryFragment> {
    @Override
    public final void injectMembers(final BillingHistoryFragment instance) {
        // The providers are resolved in argument order (adapter, then presenter, then event bus
        // facade), once for each injection. Whether that yields a fresh or a shared instance is up
        // to each provider.
        BillingHistoryFragment_MembersInjector.injectInject(
            instance,
            this.adapterProvider.get(),
            this.presenterProvider.get(),
            this.eventBusFacadeProvider.get()
        );
    }

    private final Provider<ViewHolderAdapter> adapterProvider;

    private final Provider<BillingHistoryContract.Presenter> presenterProvider;

    private final Provider<EventBusFacade> eventBusFacadeProvider;

    public BillingHistoryFragment_MembersInjector(
        final Provider<ViewHolderAdapter> adapterProvider,
        final Provider<BillingHistoryContract.Presenter> presenterProvider,
        final Provider<EventBusFacade> eventBusFacadeProvider
    ) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static void injectInject(
        final BillingHistoryFragment instance,
        final ViewHolderAdapter adapter,
        final BillingHistoryContract.Presenter presenter,
        final EventBusFacade eventBusFacade
    ) {
        instance.inject(adapter, presenter, eventBusFacade);
    }
}
