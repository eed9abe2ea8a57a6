package rogers.platform.feature.usage.ui.plan;

import dagger.MembersInjector;

import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
    /**
     * Writes the field directly, so brazeFacade must stay non-private and visible from this
     * package.
     */
    public static void injectBrazeFacade(PlanFragment instance, BrazeFacade brazeFacade) {
        instance.brazeFacade = brazeFacade;
    }

    /**
     * Hands all six dependencies to one inject() call, so the fragment receives them together and
     * in this order.
     */
    public static void injectInject(PlanFragment instance, ViewHolderAdapter viewHolderAdapter, PlanContract.Presenter presenter, EventBusFacade eventBusFacade, DeeplinkStep deeplinkStep, SessionRefreshFacade sessionRefreshFacade, ConfigManager configManager) {
        instance.inject(viewHolderAdapter, presenter, eventBusFacade, deeplinkStep, sessionRefreshFacade, configManager);
    }
}
