/*
 * Injects InternetPlanFragment with its presenter, ViewHolderAdapter and event bus. It resolves
 * the three held providers and passes them to the fragment's inject method in one call.
 */
package rogers.platform.feature.internet.ui.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InternetPlanFragment_MembersInjector implements MembersInjector<InternetPlanFragment> {
    private final Provider<InternetPlanContract.Presenter> presenterProvider;
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<EventBusFacade> eventBusProvider;

    public InternetPlanFragment_MembersInjector(Provider<InternetPlanContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<EventBusFacade> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The presenter comes first here, unlike the error screen injector. The argument order must
     * follow InternetPlanFragment.inject.
     */
    public static void injectInject(InternetPlanFragment instance, InternetPlanContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, EventBusFacade eventBus) {
        instance.inject(presenter, viewHolderAdapter, eventBus);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(InternetPlanFragment instance) {
        // Every injectMembers call resolves all three providers afresh, presenter first, so
        // repeated injection can supply new instances unless the providers are scoped.
        injectInject(instance, this.presenterProvider.get(), this.viewHolderAdapterProvider.get(), this.eventBusProvider.get());
    }
}
