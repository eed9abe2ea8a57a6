/*
 * Hands a current-bill fragment its three collaborators through a Dagger MembersInjector. create
 * wraps three providers, and injectMembers pulls one value from each and passes them to the
 * fragment's inject method.
 */
package rogers.platform.feature.billing.ui.billing.currentbill;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CurrentBillFragment_MembersInjector implements MembersInjector<CurrentBillFragment> {
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<CurrentBillContract.Presenter> presenterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    /**
     * Only stores the providers, so nothing is resolved until injectMembers runs.
     */
    public CurrentBillFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<CurrentBillContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<CurrentBillFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<CurrentBillContract.Presenter> presenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new CurrentBillFragment_MembersInjector(viewHolderAdapterProvider, presenterProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(CurrentBillFragment instance) {
        // Each call asks every provider afresh, in adapter, presenter, event bus order. Whether
        // the same objects come back depends on each provider's own scoping.
        injectInject(instance, viewHolderAdapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
    }

    /**
     * Static, so a component that already holds the three values can inject them without building
     * an injector.
     */
    public static void injectInject(CurrentBillFragment currentBillFragment, ViewHolderAdapter viewHolderAdapter, CurrentBillContract.Presenter presenter, EventBusFacade eventBusFacade) {
        currentBillFragment.inject(viewHolderAdapter, presenter, eventBusFacade);
    }
}
