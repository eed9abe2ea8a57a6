/*
 * Supplies a RecommendedPlanFragment with its presenter, view holder adapter and event bus facade
 * by calling the fragment's own inject method rather than setting fields. The three providers are
 * stored at construction. Each injectMembers call resolves all three once and hands them to the
 * static injectInject helper, which can also be called directly with values already in hand.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecommendedPlanFragment_MembersInjector implements MembersInjector<RecommendedPlanFragment> {
    @Override
    public void injectMembers(RecommendedPlanFragment instance) {
        // Each provider is queried once per injection, in the order of inject's parameters.
        injectInject(instance, presenterProvider.get(), dataAdapterProvider.get(), eventBusFacadeProvider.get());
    }

    public RecommendedPlanFragment_MembersInjector(Provider<RecommendedPlanContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> dataAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.presenterProvider = presenterProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static void injectInject(RecommendedPlanFragment instance, RecommendedPlanContract.Presenter presenter, ViewHolderAdapter dataAdapter, EventBusFacade eventBusFacade) {
        instance.inject(presenter, dataAdapter, eventBusFacade);
    }

    private final Provider<RecommendedPlanContract.Presenter> presenterProvider;
    private final Provider<ViewHolderAdapter> dataAdapterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
}
